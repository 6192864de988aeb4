/*
 * Builds the item list for an empty search. It copies the search result's items and puts an
 * EmptySearch header in front of them, carrying the keyword text, the location and the no-results
 * image.
 */
package com.stepstone.feature.resultlist.domain.interactor

import nb.ResultListItem
import rd.FilterEvent
import tk.R
import toothpick.InjectConstructor
import wk.SearchResult

@InjectConstructor
class ComposeEmptySearchWithExtensionsInteractor {

  fun compose(searchResult: SearchResult, searchCriteria: FilterEvent): List<ResultListItem> {
    val composedList = searchResult.items.toMutableList()
    // Index 0 shifts every copied item down one place, so the header is always first even when
    // items is empty.
    composedList.add(0, ResultListItem.EmptySearch(
      phrase = searchCriteria.keyword.text,
      location = searchCriteria.location,
      noResultsImageResourceId =  R.drawable.ic_no_results_search_48dp))
    return composedList
  }
}
