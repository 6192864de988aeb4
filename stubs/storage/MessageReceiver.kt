// Stand-in for the monitoring SDK's log storage and upload (not served): how an event becomes a stored line.
package storage

fun interface MessageReceiver<T> {
    fun serialize(event: T): String

    companion object {
        /** Stores an event as its string form (a JSON object's JSON). */
        fun <T> create(): MessageReceiver<T> = MessageReceiver { it.toString() }
    }
}
