package app.extensions

/**
 * Entries whose value is null are dropped, so the result may hold fewer keys.
 */
fun <K, V>  Map<K, V?>.toMapNonNull(): Map<K, V> {
	return mapNotNull { (key, value) -> value?.let { key to value }}.toMap()
}

/**
 * Puts the value only when it is not null, and returns this map so that calls can be chained.
 */
fun <K, V> MutableMap<K, V>.putIfNotNull(key: K, value: V?): MutableMap<K, V> {
	if (value != null) {
		this.put(key, value)
	}
	return this
}

fun MutableMap<String, String>.putIfNotBlank(key: String, value: String?) {
	value?.let {
		if (value.isNotEmpty()) this.put(key, value)
	}
}

fun <K,V> MutableMap<K, V>.getOrPut(key: K, value: V): V? {
	return this[key] ?: value.also { put(key, it) }
}
