package questionnaireapi

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * A question answered with free text; hint is the longest answer allowed.
 */
class OpenQuestionApi(
    @field:JsonProperty("hint") var hint: Int? = null
)
