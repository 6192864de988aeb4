package app.extensions

/**
 * Forces a when statement to be treated as an expression, so the compiler checks it covers every
 * case.
 */
internal val <T> T.exhaustive: T
    get() = this

/**
 * Throws IllegalArgumentException if the value is null. Returns the result of `this`, never null.
 *
 * @param message to be displayed upon exception.
 */
internal fun <T : Any> T?.requireNotNullWithMessage(message: String? = null): T {
    // Falls back to a generic message when none is given.
    this ?: throw IllegalArgumentException(message ?: "Required non-null value is null")
    return this
}
