/*
 * Remembers which listing ids were already reported for each event name, so callers can skip
 * duplicates. Keys combine the current tracking session id with the listing id, so entries from an
 * earlier session stop matching once the id changes. Callers check isDuplicate before recordEvent,
 * and the map lives only in this instance.
 */
package com.stepstone.base.core.tracking

import toothpick.InjectConstructor

@InjectConstructor
class EventsDeduplicationMechanism(
    private val trackingSessionManager: SCTrackingSessionManager
) {

    private val seenEventsByName = mutableMapOf<String?, Set<String>>()

    /**
     * For example, session abc and listing 42 give abc:42, and a null session id gives null:42.
     */
    private fun buildDedupKey(listingId: String): String {
        return "${trackingSessionManager.getTrackingSessionId()}:$listingId"
    }

    fun isDuplicate(eventName: String?, listingId: String): Boolean {
        return seenEventsByName.containsKey(eventName) &&
                seenEventsByName[eventName]?.contains(buildDedupKey(listingId)) == true
    }

    /**
     * Null event names are never stored, so isDuplicate always returns false for them.
     */
    fun recordEvent(eventName: String?, listingId: String) {
        if (eventName == null) return
        val dedupKey = buildDedupKey(listingId)
        if (seenEventsByName.containsKey(eventName)) {
            // Stored sets are read-only, so a mutable copy is extended and put back under the same
            // name.
            val existingSet = seenEventsByName[eventName]!!.toMutableSet()
            existingSet.add(dedupKey)
            seenEventsByName.remove(eventName)
            seenEventsByName[eventName] = existingSet
        } else {
            seenEventsByName[eventName] = setOf(dedupKey)
        }
    }
}
