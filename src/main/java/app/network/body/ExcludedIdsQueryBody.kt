package app.network.body

import com.stepstone.base.network.generic.SCJsonSerializable

/**
 *
 *
 * Request body made by formatting the query with a keyword and the quoted excluded ids
 */
class ExcludedIdsQueryBody(private val keyword: String, private val excludedIds: List<String>, private val query: String) : SCJsonSerializable() {

    override fun toJsonBytes(): ByteArray {
        // Each id is wrapped in backslash-escaped quotes and joined with ", ", so ["a", "b"]
        // becomes \"a\", \"b\". An empty list gives an empty string.
        val mergedItems = excludedIds.joinToString(transform = { String.format("\\\"%1\$s\\\"", it) })
        return String.format(query, keyword, mergedItems)
                .toByteArray(Charsets.UTF_8)
    }
}
