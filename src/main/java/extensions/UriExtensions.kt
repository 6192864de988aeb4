package extensions

import android.net.Uri

/**
 * The value of the first query parameter whose name equals [name] ignoring case; null when there
 * is none.
 */
fun Uri.getQueryParamIgnoreCase(name: String): String? =
    queryParameterNames.firstOrNull { it.equals(name, ignoreCase = true) }?.let(::getQueryParameter)
