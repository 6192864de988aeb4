package app.model

/**
 * A search as its result list shows it: the keyword, the place and what the server returned.
 */
data class SearchResultsModel(
    val query: AutoSuggestModel,
    val location: String?,
    val searchFilters: SCSearchResultsDataModel
)
