/*
 * Sent under the event name ListingShareWithOnMobileDevice, which differs from the class name.
 * Besides the base fields it holds a nullable listingId, set through the chainable withListingId.
 */
package app.tracking.event

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Event representing sharing a Listing on mobile.
 */
class ListingShareOnMobileEvent : TrackingEvent<ListingShareOnMobileEvent>(eventName = "ListingShareWithOnMobileDevice") {
    @Expose
    @SerializedName("listingId")
    private var listingId: String? = null

    fun withListingId(listingId: String?): ListingShareOnMobileEvent {
        this.listingId = listingId
        return this
    }

    override fun toString(): String {
        return super.toString() + ", listingId=" + listingId
    }

}
