/*
 * Tracking event named ListingOAFClicked. It adds a nullable listingId, serialized under
 * "listingId", to the base fields, and withListingId returns the same instance for chaining.
 */
package app.tracking.event

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ListingOafClickedEvent : TrackingEvent<ListingOafClickedEvent>("ListingOAFClicked") {
    @Expose
    @SerializedName("listingId")
    private var listingId: String? = null

    fun withListingId(listingId: String?): ListingOafClickedEvent {
        this.listingId = listingId
        return this
    }

    override fun toString(): String {
        return super.toString() + ", listingId=" + listingId
    }
}
