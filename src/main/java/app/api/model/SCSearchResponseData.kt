/*
 * Jackson model of one page of search results. Unknown JSON fields are ignored, and fields missing
 * from the reply keep the defaults below.
 */
package app.api.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.stepstone.base.api.ListingBaseApi
import com.stepstone.base.api.PagingApi
import com.stepstone.base.api.SCMetaItems
import java.io.Serializable

/**
 * One page of a listing search: its items with their sections, where the page starts (offset),
 * and how many listings there are in all.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class SCSearchResponseData : Serializable {
    @JsonProperty("items") var items: List<ListingBaseApi> = emptyList()
    /**
     * Stays null when the reply has no paging object. The same holds for meta below.
     */
    @JsonProperty("paging") var paging: PagingApi? = null
    @JsonProperty("meta") var meta: SCMetaItems? = null
    /**
     * Counts every matching listing, so it is usually larger than the size of items.
     */
    @JsonProperty("totalOffers") var totalOffers: Long = 0
    @JsonProperty("offset") var offset: Long = 0
}
