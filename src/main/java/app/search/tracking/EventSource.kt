/*
 * Names where a tracked search event came from, each case carrying its parent event type. Only
 * Listing adds a sub-source, which may be null.
 */
package app.search.tracking

import ssa.EventType

sealed class EventSource(
    val ssaParentEvent: EventType,
    val subSource: String? = null
) {
    object None : EventSource(EventType.NONE)
    object Search : EventSource(EventType.SEARCH)
    object LastReported : EventSource(EventType.LAST_REPORTED)
    class Listing(subSource: String?) : EventSource(EventType.LISTING, subSource)
}
