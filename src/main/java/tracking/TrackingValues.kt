/*
 * Builds a pipe-joined tracking key from a listing's location, title, company name and job
 * category. Each field gets its own prefix and is skipped when it is null or empty.
 */
package tracking

import app.model.Listing

fun Listing.buildTrackingKey(): String? {
    val locationKey = prefixIfNotEmpty("L_", location)
    val searchTermKey = prefixIfNotEmpty("S_", title)
    val employerKey = prefixIfNotEmpty("E_", companyName)
    val categoryKey = prefixIfNotEmpty("C_", jobCategory)

    // When all four fields are empty, the result is null rather than an empty string.
    if (locationKey.isNullOrEmpty()
        && searchTermKey.isNullOrEmpty()
        && employerKey.isNullOrEmpty()
        && categoryKey.isNullOrEmpty()
    ) {
        return null
    }

    // For example, location Berlin, no title, company X and no category give L_Berlin|E_X.
    return listOfNotNull(locationKey, searchTermKey, employerKey, categoryKey).joinToString("|")
}

private fun prefixIfNotEmpty(prefix: String, value: String?): String? {
    return if (value.isNullOrEmpty()) null else prefix + value
}
