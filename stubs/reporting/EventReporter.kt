// Stand-in for the search and listing analytics (SSA) SDK (not served): events get their ids, nothing is sent.
package reporting

import ssa.EventType
import ssa.ReportingConfig
import ssa.SearchEventType
import java.util.UUID

/**
 * Reports search and listing events. Each report gets a new id, which later events can name as
 * their parent; this stand-in sends nothing.
 */
class EventReporter private constructor(val config: ReportingConfig) {

    private fun newEventId(): UUID = UUID.randomUUID()

    fun trackListingView(parent: EventType, listingId: String): UUID = newEventId()

    fun trackListingFavorite(parent: EventType, listingId: String): UUID = newEventId()

    fun trackListingContact(parent: EventType, listingId: String): UUID = newEventId()

    fun trackListingShare(parent: EventType, listingId: String): UUID = newEventId()

    fun trackListingDetails(parent: EventType, listingId: String): UUID = newEventId()

    fun trackListingImpression(parent: EventType, listingId: String, positionOnResultList: Int, positionOnPage: Int): UUID =
        newEventId()

    fun trackSimilarListings(
        parent: EventType,
        sourceListingId: String?,
        requestor: String,
        mode: String,
        numberOfTotalResults: Int,
        numberOfTotalResultsRequested: Int,
        similarListings: Array<Int?>
    ): UUID = newEventId()

    fun trackSearch(
        parent: EventType,
        what: String,
        where: String,
        radius: Int?,
        numberOfTotalResults: Long?,
        listingIds: Array<String>,
        params: Map<String, String>
    ): UUID = newEventId()

    fun trackSearchResults(
        parent: EventType,
        what: String,
        where: String,
        radius: Int?,
        numberOfTotalResults: Long?,
        listingIds: Array<String>,
        params: Map<String, String>
    ): UUID = newEventId()

    fun trackViewSession(parent: EventType, viewType: SearchEventType, listingIds: Array<String>): UUID =
        newEventId()

    companion object {
        fun create(config: ReportingConfig): EventReporter = EventReporter(config)
    }
}
