/*
 * Tracking event named ListingView. It adds a listingId serialized under "listingId"; the id stays
 * null until withListingId sets it, and that setter returns the event for chaining.
 */
package app.tracking.event

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Event representing a view of a Listing.
 */
class ListingViewEvent : TrackingEvent<ListingViewEvent>("ListingView") {
    @Expose
    @SerializedName("listingId")
    private var listingId: String? = null

    fun withListingId(listingId: String?): ListingViewEvent {
        this.listingId = listingId
        return this
    }

    override fun toString(): String {
        return super.toString() + ", listingId=" + listingId
    }
}
