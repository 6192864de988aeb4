package app.extensions

/**
 * Converts an Int? to String by defaulting the returned String to ""
 * in case the Int's value is -1 or NULL
 */
internal fun Int?.toStringOrDefault(
    expectedIntNull: Int = -1,
    defaultReturnedValue: String = ""
): String {
    // With defaults, null and -1 both give ""; 5 gives "5".
    return if (this == null || this == expectedIntNull) {
        defaultReturnedValue
    } else {
        this.toString()
    }
}
