/*
 * Jackson model of a JSON reply; items stays null, not empty, when the reply has no items field.
 */
package app.api.model

import com.fasterxml.jackson.annotation.JsonProperty
import com.stepstone.base.api.AutoSuggestion

/**
 * The autosuggestions that the server gives for a criteria query.
 */
class ApplyResponse {
    @JsonProperty("items")
    var items: List<AutoSuggestion>? = null
}
