/*
 * Jackson model of a JSON reply; without a filters field the list stays empty.
 */
package app.api.model

import com.fasterxml.jackson.annotation.JsonProperty
import com.stepstone.base.api.FilterItem

/**
 * The search filters that the server offers, each with its options.
 */
class AlertResponse {
    @JsonProperty("filters")
    var filters: List<FilterItem> = emptyList()
}
