package questionnaireapi

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * A question answered with a value picked from suggestions: the field's placeholder and the
 * address the suggestions come from.
 */
class AutosuggestApi(
    @field:JsonProperty("placeholder") var placeholder: String? = null,
    @field:JsonProperty("url") var url: String? = null
)
