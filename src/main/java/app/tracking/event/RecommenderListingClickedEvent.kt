package app.tracking.event

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Tracking event named RecommenderListingClicked. It records the clicked listing id, two positions
 * and a similar-listing UUID, each set through a chainable with* method.
 */
class RecommenderListingClickedEvent : TrackingEvent<RecommenderListingClickedEvent>(eventName = "RecommenderListingClicked") {

    @Expose
    @SerializedName("listingId")
    private var listingId: String? = null

    @Expose
    @SerializedName("positionOnResultList")
    private var positionOnResultList: Int? = null

    @Expose
    @SerializedName("positionOnPage")
    private var positionOnPage: Int? = null

    @Expose
    @SerializedName("similarListingUUID")
    private var similarListingUuid: String? = null

    /**
     * Unlike the base setters, these take non-null arguments; any field never set stays null.
     */
    fun withListingId(listingId: String): RecommenderListingClickedEvent {
        this.listingId = listingId
        return this
    }

    fun withPositionOnResultList(positionOnResultList: Int): RecommenderListingClickedEvent {
        this.positionOnResultList = positionOnResultList
        return this
    }

    fun withPositionOnPage(positionOnPage: Int): RecommenderListingClickedEvent {
        this.positionOnPage = positionOnPage
        return this
    }

    /**
     * The value is serialized under the key "similarListingUUID", which differs in case from the
     * field name.
     */
    fun withSimilarListingUuid(similarListingUUID: String?): RecommenderListingClickedEvent {
        this.similarListingUuid = similarListingUUID
        return this
    }

    /**
     * Lists listingId and both positions after the base fields; similarListingUuid is not included
     * in this string.
     */
    override fun toString(): String {
        return super.toString() +
                ", listingId=" + listingId +
                ", positionOnResultList=" + positionOnResultList +
                ", positionOnPage=" + positionOnPage +
                ")"
    }

}
