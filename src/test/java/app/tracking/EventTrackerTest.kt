/*
 * Checks EventTracker's parent links. A listing recorded with SEARCH as its source leads back to
 * the recorded search, whether asked from LISTING or from SEARCH. A listing from another source
 * has no search parent. The last recorded event is kept under LAST_REPORTED, and NONE gives
 * nothing.
 */
package app.tracking

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import ssa.EventType
import java.util.UUID

class EventTrackerTest {

    @Test
    fun `a listing opened from a search leads back to that search`() {
        val tracker = EventTracker()
        val search = UUID.randomUUID()
        tracker.recordSearch(search, "search-url")
        // The third argument is the source the listing was opened from.
        tracker.recordListing(UUID.randomUUID(), "listing-url", EventType.SEARCH)

        assertEquals(search, tracker.findSearchParent(EventType.LISTING)?.uuid)
        assertEquals(search, tracker.findSearchParent(EventType.SEARCH)?.uuid)
        // The listing, recorded after the search, is the last reported event.
        assertEquals("listing-url", tracker.getEvent(EventType.LAST_REPORTED)?.url)
    }

    @Test
    fun `a listing opened from elsewhere, or another parent type, has no search parent`() {
        val tracker = EventTracker()
        tracker.recordSearch(UUID.randomUUID(), "search-url")
        tracker.recordListing(UUID.randomUUID(), "listing-url", EventType.RECOMMENDATIONS_DISPLAYED)

        assertNull(tracker.findSearchParent(EventType.LISTING))
        // Only a search and a listing were recorded, so APPLY_CLICKED finds no search parent.
        assertNull(tracker.findSearchParent(EventType.APPLY_CLICKED))
        assertNull(tracker.getEvent(EventType.NONE))
    }
}
