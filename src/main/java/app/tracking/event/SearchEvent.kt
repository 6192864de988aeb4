/*
 * The what and where texts, radius, total result count and listing ids each start null and are set
 * through chainable setters that also accept null.
 */
package app.tracking.event

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.Arrays

/**
 * Event representing a triggered search.
 */
class SearchEvent : TrackingEvent<SearchEvent>(eventName = "Search") {
    @Expose
    @SerializedName("whatSearch")
    private var whatSearch: String? = null

    @Expose
    @SerializedName("whereSearch")
    private var whereSearch: String? = null

    /**
     * Stored as given, without copying; toString prints it through Arrays.toString, which gives
     * "null" when unset.
     */
    @Expose
    @SerializedName("listingIds")
    private var listingIds: Array<String>? = null

    @Expose
    @SerializedName("whereRadius")
    private var whereRadius: Int? = null

    /**
     * Long rather than Int, unlike the result counts in the recommender events.
     */
    @Expose
    @SerializedName("numberOfTotalResults")
    private var numberOfTotalResults: Long? = null

    fun withListingIds(listingIds: Array<String>?): SearchEvent {
        this.listingIds = listingIds
        return this
    }

    fun withNumberOfTotalResults(numberOfTotalResults: Long?): SearchEvent {
        this.numberOfTotalResults = numberOfTotalResults
        return this
    }

    fun withWhereRadius(radius: Int?): SearchEvent {
        this.whereRadius = radius
        return this
    }

    fun withWhatSearch(what: String?): SearchEvent {
        this.whatSearch = what
        return this
    }

    fun withWhereSearch(where: String?): SearchEvent {
        this.whereSearch = where
        return this
    }

    /**
     * Fields are printed in a different order from their declarations, and listingIds comes last.
     */
    override fun toString(): String {
        return super.toString() + ", whatSearch=" + whatSearch +
                ", whereSearch=" + whereSearch +
                ", whereRadius=" + whereRadius +
                ", numberOfTotalResults=" + numberOfTotalResults +
                ", listingIds=" + Arrays.toString(listingIds)
    }

}
