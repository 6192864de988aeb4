// Stand-in for the monitoring SDK's log storage and upload (not served): where a feature's events wait for upload.
package storage

interface PersistenceStrategy<T> {
    /** Stores [event]. */
    fun write(event: T)

    /** The events stored so far, oldest first. */
    fun read(): List<T>

    /** Drops the stored events. */
    fun clear()
}
