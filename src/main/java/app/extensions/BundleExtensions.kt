package app.extensions

import android.os.Bundle

/**
 * Gives "null" for a null bundle and an empty string for an empty one, e.g. "[a=1][b=x]".
 */
internal fun Bundle?.dumpBundle() = buildString { this@dumpBundle?.keySet()?.forEach { key -> append("[$key=${this@dumpBundle[key]}]") } ?: append("null") }

/**
 * Method to safely access value from the bundle that cannot be null.
 */
internal fun Bundle.getNonNullString(key: String, defaultValue: String? = null): String {
    // With a null default, a missing key or a stored null throws IllegalArgumentException.
    return requireNotNull(
        getString(
            key,
            defaultValue
        )
    ) { "Could not find non-null value for key: $key" }
}
