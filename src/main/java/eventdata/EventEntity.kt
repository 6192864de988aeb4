package eventdata

/**
 * One stored user event (a row of SCUserEventEmbedded): its name and when it happened; [id] is
 * given by the database when the row is stored.
 */
data class EventEntity(
    val id: Long? = null,
    val eventName: String,
    val eventDate: Long
)
