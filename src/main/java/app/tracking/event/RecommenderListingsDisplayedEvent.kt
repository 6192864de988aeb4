/*
 * Tracking event named RecommenderListingsDisplayed. It describes one batch of recommended
 * listings: the source listing, requestor and mode, total and requested result counts, the similar
 * listing values and a similar-listing UUID. Each field starts null and is set by a chainable
 * with* method. Gson writes each one under the key given by its SerializedName, and toString
 * appends most of them to the base description.
 */
package app.tracking.event

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.Arrays

class RecommenderListingsDisplayedEvent :
    TrackingEvent<RecommenderListingsDisplayedEvent>(eventName = "RecommenderListingsDisplayed") {
    @Expose
    @SerializedName("sourceListingId")
    private var sourceListingId: String? = null
    @Expose
    @SerializedName("requestor")
    private var requestor: String? = null
    @Expose
    @SerializedName("mode")
    private var mode: String? = null
    /**
     * The total number of results is kept apart from the number requested, so a batch can report,
     * for example, 3 results out of 10 requested.
     */
    @Expose
    @SerializedName("numberOfTotalResults")
    private var numberOfTotalResults: Int? = null
    @Expose
    @SerializedName("numberOfTotalResultsRequested")
    private var numberOfTotalResultsRequested: Int? = null
    /**
     * Nullable Int elements inside a nullable array; toString prints it with Arrays.toString,
     * which yields "null" while it is unset.
     */
    @Expose
    @SerializedName("similarListings")
    private var similarListings: Array<Int?>? = null
    @Expose
    @SerializedName("similarListingUUID")
    private var similarListingUuid: String? = null

    fun withSourceListingId(sourceListingId: String?): RecommenderListingsDisplayedEvent {
        this.sourceListingId = sourceListingId
        return this
    }

    fun withRequestor(requestor: String): RecommenderListingsDisplayedEvent {
        this.requestor = requestor
        return this
    }

    fun withMode(mode: String): RecommenderListingsDisplayedEvent {
        this.mode = mode
        return this
    }

    fun withNumberOfTotalResults(numberOfTotalResults: Int): RecommenderListingsDisplayedEvent {
        this.numberOfTotalResults = numberOfTotalResults
        return this
    }

    fun withNumberOfTotalResultsRequested(numberOfTotalResultsRequested: Int): RecommenderListingsDisplayedEvent {
        this.numberOfTotalResultsRequested = numberOfTotalResultsRequested
        return this
    }

    /**
     * Stores the caller's array reference without copying, so later writes to that array show up
     * in this event.
     */
    fun withSimilarListings(similarListings: Array<Int?>): RecommenderListingsDisplayedEvent {
        this.similarListings = similarListings
        return this
    }

    fun withSimilarListingUuid(similarListingUUID: String): RecommenderListingsDisplayedEvent {
        this.similarListingUuid = similarListingUUID
        return this
    }

    /**
     * similarListingUuid is left out of this string, although it is serialized.
     */
    override fun toString(): String {
        return super.toString() +
                ", sourceListingId=" + sourceListingId +
                ", requestor=" + requestor +
                ", mode=" + mode +
                ", numberOfTotalResults=" + numberOfTotalResults +
                ", numberOfTotalResultsRequested=" + numberOfTotalResultsRequested +
                ", similarListings=" + Arrays.toString(similarListings) +
                ")"
    }
}
