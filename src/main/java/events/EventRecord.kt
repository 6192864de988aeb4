package events

import java.util.UUID

/**
 * One reported event: its id, the page it was reported for, the id of the event it was opened from,
 * and for recommendations the id of the listing they are similar to.
 */
data class EventRecord(
    val uuid: UUID,
    val url: String,
    val parentUuid: UUID? = null,
    val similarListingUUID: String? = null
)
