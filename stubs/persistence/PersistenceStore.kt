// Stand-in for the data cache SDK (not served): a store of values by key.
package persistence

interface PersistenceStore<T> {
    fun put(key: String, value: T)

    /** The value stored under [key]; null when there is none. */
    fun get(key: String): T?

    fun remove(key: String)
}
