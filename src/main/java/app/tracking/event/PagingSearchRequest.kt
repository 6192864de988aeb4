/*
 * Tracking event named "SearchPaging" that carries only listing ids; its setter returns the same
 * instance for chaining, and toString adds the ids to the base text.
 */
package app.tracking.event

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

internal class PagingSearchRequest : TrackingEvent<PagingSearchRequest>("SearchPaging") {

    @Expose
    @SerializedName("listingIds")
    private var listingIds: Array<String>? = null

    fun setListingIds(listingIds: Array<String>?): PagingSearchRequest {
        this.listingIds = listingIds
        return this
    }

    override fun toString(): String {
        return super.toString() + ", listingIds=" + listingIds.contentToString()
    }
}
