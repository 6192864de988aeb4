package app.extensions

import hd.a_2

/**
 * The mapper runs only when g() returns non-null. Otherwise null goes to a_2.e.
 */
inline fun <T, V> a_2<T>.mapOptional(mapper: (t: T) -> V): a_2<V> {
	val optional = this.g()?.let { mapper.invoke(it) }
	return a_2.e(optional)
}

fun <T> T?.toOptional(): a_2<T> {
	return a_2.e(this)
}
