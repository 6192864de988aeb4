/*
 * Tracking event named ListingOAFSent. It carries one extra nullable listingId field, and
 * withListingId sets it and returns this same event so calls can chain.
 */
package app.tracking.event

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ListingOafSentEvent : TrackingEvent<ListingOafSentEvent>("ListingOAFSent") {
    @Expose
    @SerializedName("listingId")
    private var listingId: String? = null

    fun withListingId(listingId: String?): ListingOafSentEvent {
        this.listingId = listingId
        return this
    }

    override fun toString(): String {
        return super.toString() + ", listingId=" + listingId
    }
}
