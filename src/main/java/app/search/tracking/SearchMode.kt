package app.search.tracking

/**
 * The two kinds of search, SEARCH and DISCOVER, as a closed set.
 */
enum class SearchMode {
    SEARCH, DISCOVER
}
