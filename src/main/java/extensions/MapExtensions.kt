package extensions

/**
 * Puts the value only when it is not null; returns the map so calls can be chained.
 */
fun <K, V> MutableMap<K, V>.putIfNotNull(key: K, value: V?): MutableMap<K, V> {
    if (value != null) put(key, value)
    return this
}
