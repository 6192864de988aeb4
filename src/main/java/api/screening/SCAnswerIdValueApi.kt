/*
 * Jackson-mapped answer that pairs a question id with a chosen answer id, plus an optional sublist
 * answer id.
 */
package api.screening

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * NON_NULL drops sublistAnswerId from the JSON while it keeps its null default, and the two
 * non-null fields are always written.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
data class SCAnswerIdValueApi(
    @field:JsonProperty("questionId")
    private var questionId: String,
    @field:JsonProperty("answerId")
    private var answerId: Int,
    @field:JsonProperty("sublistAnswerId")
    private var sublistAnswerId: Int? = null
)
