/*
 * Adds one nullable listingId to the base tracking fields. withListingId sets it and returns this
 * instance, and toString appends it after the base fields.
 */
package app.tracking.event

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Event representing saving a Listing.
 */
class ListingSaveEvent : TrackingEvent<ListingSaveEvent>(eventName = "ListingSave") {
    @Expose
    @SerializedName("listingId")
    private var listingId: String? = null

    fun withListingId(listingId: String?): ListingSaveEvent {
        this.listingId = listingId
        return this
    }

    override fun toString(): String {
        return super.toString() + ", listingId=" + listingId
    }
}
