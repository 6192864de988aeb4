package extensions

/**
 * The value itself, or null when it is null, empty or only whitespace.
 */
fun nullIfBlank(value: String?): String? = value.nullIfBlank()
