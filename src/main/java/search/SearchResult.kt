package search

import com.stepstone.base.core.offerlist.domain.OfferListItem

/**
 * One loaded page of the result list: its rows, the total number of main offers of the search,
 * the page number, whether the last page is in, and how the page was composed.
 */
data class SearchResult(
    val items: List<OfferListItem>,
    val mainOffersSize: Long,
    val pageNumber: Int,
    val allFinished: Boolean,
    val state: ResultListState = ResultListState.Regular,
    val attractor: AttractorState = AttractorState.None
)
