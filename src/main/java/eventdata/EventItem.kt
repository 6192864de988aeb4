package eventdata

/**
 * One attribute of a stored user event (a row of SCUserEventAttribute); [eventId] is the id of the
 * event it belongs to.
 */
data class EventItem(
    val id: Long? = null,
    val eventId: Long? = null,
    val name: String,
    val value: String
)
