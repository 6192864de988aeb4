/*
 * Jackson-mapped answer that pairs a question id with free text; answerValue can be omitted by
 * callers and is never null.
 */
package api.screening

import com.fasterxml.jackson.annotation.JsonProperty

data class SCAnswerTextApi(
    @field:JsonProperty("questionId")
    private var questionId: String,
    @field:JsonProperty("answerValue")
    private var answerValue: String = ""
)
