/*
 * Holds a JSON items list that is null, not empty, when the key is absent.
 */
package app.api.model

import com.fasterxml.jackson.annotation.JsonProperty
import com.stepstone.base.api.ListingBaseApi

class ItemsResponse {
    @JsonProperty("items")
    var items : List<ListingBaseApi>? = null
}
