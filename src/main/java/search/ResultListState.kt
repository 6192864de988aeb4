package search

/**
 * How the first page of the result list was composed.
 */
sealed class ResultListState {

    /** The search's offers only. */
    object Regular : ResultListState()

    /** No offers and nothing to recommend. */
    object NoResults : ResultListState()

    /** No offers; the user's recommendations are shown instead. */
    object NoResultsWithRecommendations : ResultListState()

    /** Offers with an attractor (recommendations or a banner) mixed in. */
    class Recommendations(val requestId: String? = null) : ResultListState()
}
