/*
 * Collects the fields of a faceted search tracking event through setters that each store one value
 * and return the same instance, so the calls can be chained. Every field carries @Expose and a
 * @SerializedName key that Gson uses as its JSON name, and a field that is never set stays null.
 * toString appends every field to the text of the base TrackingEvent.
 */
package app.tracking.event

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Tracking event for a faceted search.
 */
class FacetingSearchRequest : TrackingEvent<FacetingSearchRequest>("SearchFaceting") {

    @Expose
    @SerializedName("whatSearch")
    private var whatSearch: String? = null

    @Expose
    @SerializedName("whereSearch")
    private var whereSearch: String? = null

    /**
     * Stored as the array that was passed in, so the caller's later changes to that array show up
     * here too.
     */
    @Expose
    @SerializedName("listingIds")
    private var listingIds: Array<String>? = null

    @Expose
    @SerializedName("whereRadius")
    private var whereRadius: Int? = null

    @Expose
    @SerializedName("numberOfTotalResults")
    private var numberOfTotalResults: Long? = null

    fun setListingIds(ids: Array<String>?): FacetingSearchRequest {
        listingIds = ids
        return this
    }

    fun setNumberOfTotalResults(count: Long?): FacetingSearchRequest {
        numberOfTotalResults = count
        return this
    }

    fun setWhereRadius(radius: Int?): FacetingSearchRequest {
        whereRadius = radius
        return this
    }

    fun setWhatSearch(what: String?): FacetingSearchRequest {
        whatSearch = what
        return this
    }

    fun setWhereSearch(where: String?): FacetingSearchRequest {
        whereSearch = where
        return this
    }

    /**
     * contentToString lists the array's elements rather than its identity, and it gives "null"
     * when listingIds was never set.
     */
    override fun toString(): String {
        return super.toString() +
                ", whatSearch=" + whatSearch +
                ", whereSearch=" + whereSearch +
                ", whereRadius=" + whereRadius +
                ", numberOfTotalResults=" + numberOfTotalResults +
                ", listingIds=" + listingIds.contentToString()
    }
}
