package eventdata

/**
 * A user event together with its attributes.
 */
data class Event(
    val entity: EventEntity,
    val items: List<EventItem> = emptyList()
)
