package app.extensions

/**
 * The value, which the caller knows to be set; a null fails with IllegalStateException.
 */
fun <T : Any> T?.require(): T = checkNotNull(this) { "Required value was null." }
