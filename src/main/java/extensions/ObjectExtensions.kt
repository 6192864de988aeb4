package extensions

/**
 * The value, which must be there: throws IllegalStateException when it is null.
 */
fun <T : Any> T?.require(): T = checkNotNull(this) { "Required value was null" }
