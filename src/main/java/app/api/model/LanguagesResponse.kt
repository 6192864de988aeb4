/*
 * Binds the JSON languages array to autosuggestion entries, which default to an empty list.
 */
package app.api.model

import com.fasterxml.jackson.annotation.JsonProperty
import com.stepstone.base.api.LanguageAutosuggestionApi

class LanguagesResponse {
    @JsonProperty("languages")
    var languages : List<LanguageAutosuggestionApi> = emptyList()
}
