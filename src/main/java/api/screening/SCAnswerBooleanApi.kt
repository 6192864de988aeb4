/*
 * Jackson-mapped answer that pairs a question id with a boolean value, written under the annotated
 * JSON names.
 */
package api.screening

import com.fasterxml.jackson.annotation.JsonProperty

data class SCAnswerBooleanApi(
    @field:JsonProperty("questionId")
    private var questionId: String,
    @field:JsonProperty("answerValue")
    private var answerValue: Boolean
)
