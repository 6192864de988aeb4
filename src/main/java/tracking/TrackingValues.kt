package tracking

import app.model.Listing
import util.StringUtils

/**
 * Example: location "Berlin" and employer "Acme" give "L_Berlin|E_Acme" if the join skips nulls;
 * all fields null or empty give null.
 */
fun Listing.buildTrackingKey(): String? {
    val locationKey = prefixIfNotEmpty("L_", location)
    val searchTermKey = prefixIfNotEmpty("S_", searchTerm)
    val employerKey = prefixIfNotEmpty("E_", employer)
    val categoryKey = prefixIfNotEmpty("C_", category)

    if (locationKey.isNullOrEmpty()
        && searchTermKey.isNullOrEmpty()
        && employerKey.isNullOrEmpty()
        && categoryKey.isNullOrEmpty()
    ) {
        return null
    }

    return StringUtils.join("|", locationKey, searchTermKey, employerKey, categoryKey)
}

/**
 * Null or empty values yield null, never a bare prefix such as "L_".
 */
private fun prefixIfNotEmpty(prefix: String, value: String?): String? {
    return if (value.isNullOrEmpty()) null else prefix + value
}
