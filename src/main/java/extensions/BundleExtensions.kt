package extensions

import android.os.Bundle

/**
 * The keys and values of a bundle as text, for error messages ("null" for no bundle).
 */
@Suppress("DEPRECATION")
fun Bundle?.toDebugString(): String =
    this?.keySet()?.joinToString(prefix = "{", postfix = "}") { key -> "$key=${get(key)}" } ?: "null"
