package app.extensions

/**
 * Alternative to [List.get] that returns [defaultValue] if the [index] is out of range.
 */
internal fun <T> List<T>.getOrDefault(index: Int, defaultValue: T): T =
    if (index in 0..lastIndex) get(index) else defaultValue
