/*
 * Keeps the latest record for each event type and links listings to the search they came from. The
 * record methods store a new record under its own type and also under LAST_REPORTED, and the
 * getters read those entries back.
 */
package app.tracking

import events.EventRecord
import ssa.EventType
import java.util.EnumMap
import java.util.UUID

class EventTracker {

    /**
     * One slot per type: recording again replaces the earlier record.
     */
    private val events = EnumMap<EventType, EventRecord>(EventType::class.java)

    fun getEvent(eventType: EventType): EventRecord? {
        // NONE is never looked up and always gives null.
        if (eventType === EventType.NONE) {
            return null
        }
        return events[eventType]
    }

    /**
     * Returns the stored search when the parent is that search or a listing opened from it; for
     * any other type, or if either record is missing, it returns null.
     */
    fun findSearchParent(parentType: EventType): EventRecord? {
        if (parentType !== EventType.SEARCH && parentType !== EventType.LISTING) {
            return null
        }

        val search = events[EventType.SEARCH]
        val parent = events[parentType]

        if (search == null || parent == null) {
            return null
        }

        // The parent is either the search itself or was opened from it
        return if (parent.uuid == search.uuid || parent.parentUuid == search.uuid) {
            search

        } else null
    }

    fun recordApplyClicked(uuid: UUID, url: String) {
        val record = EventRecord(uuid, url)
        // The same instance goes under both keys.
        events[EventType.LAST_REPORTED] = record
        events[EventType.APPLY_CLICKED] = record
    }

    fun recordLastReported(uuid: UUID, url: String) {
        events[EventType.LAST_REPORTED] = EventRecord(uuid, url)
    }

    fun recordListing(uuid: UUID, url: String, parentType: EventType) {
        // If nothing has been recorded for parentType, the listing is stored without a parent
        // uuid.
        val parent = events[parentType]
        val record = EventRecord(uuid, url, parent?.uuid)
        events[EventType.LAST_REPORTED] = record
        events[EventType.LISTING] = record
    }

    fun recordRecommendations(uuid: UUID, url: String, similarListingUUID: String) {
        // No parent uuid; the similar listing id is stored instead.
        val record = EventRecord(uuid, url, null, similarListingUUID)
        events[EventType.LAST_REPORTED] = record
        events[EventType.RECOMMENDATIONS_DISPLAYED] = record
    }

    fun recordSearch(uuid: UUID, url: String) {
        val record = EventRecord(uuid, url)
        events[EventType.LAST_REPORTED] = record
        events[EventType.SEARCH] = record
    }
}
