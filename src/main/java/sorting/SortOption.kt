/*
 * Maps a sort key to the two strings that search tracking sends, and maps any unknown key to DATE.
 */
package sorting

/**
 * A sort key of the result list as the search tracking reports it: [trackingValue] inside the
 * search full string ("Sort_Date"), [standaloneTrackingValue] as the value of its own field.
 */
enum class SortOption(val key: String, val trackingValue: String, val standaloneTrackingValue: String) {
    RELEVANCE(SortingOption.Key.RELEVANCE.keyName, "Relevance", "relevance"),
    DATE(SortingOption.Key.DATE.keyName, "Date", "date");

    /**
     * fromKey("relevance") gives RELEVANCE; null, or an unlisted key such as "salary", gives DATE.
     */
    companion object {
        /** A key that names no option counts as the default sorting, by date. */
        fun fromKey(key: String?): SortOption = values().firstOrNull { it.key == key } ?: DATE
    }
}
