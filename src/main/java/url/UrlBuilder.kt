/*
 * Builds an https URL from the package name, the domain and the view type's path. Any parameters
 * are appended as one comma-separated key=value query string, and the final URL is logged at
 * verbose level.
 */
package url

import logging.LogLevel
import app.logging.Logger
import viewtype.SearchEventType

class UrlBuilder(private val logger: Logger) {

    private fun encodeParams(map: Map<String, Any>) = buildString {
        map.map { (key, value) -> "$key=$value" }
            .forEachIndexed { index, value ->
                append(value)
                // Commas go only between entries, so {a=1, b=2} encodes as a=1,b=2, with no
                // URL-encoding.
                if (index != map.size - 1) append(",")
            }
    }

    fun buildUrl(
        packageName: String,
        domain: String,
        viewType: SearchEventType,
        params: Map<String, String>?
    ): String {
        val url =
            "https://$packageName.nativeapp.$domain/${viewType.path()}"

        // A null map adds no question mark, but an empty map yields a trailing "?".
        if (params == null) {
            logger.log(LogLevel.VERBOSE, "Url : $url")
            return url
        } else {
            val url = "$url?${encodeParams(params)}"
            logger.log(LogLevel.VERBOSE, "Url : $url")
            return url
        }

    }
}
