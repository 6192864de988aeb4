/*
 * Exposes the shared search state store to the result list. It reads the parameters, criteria and
 * last result, sets the page and sorting, and resets the state.
 */
package com.stepstone.feature.resultlist.domain.interactor

import app.api.SearchStateStore
import app.model.FilterChangeType
import com.stepstone.base.domain.model.SearchCriteria
import sorting.SortingOption
import toothpick.InjectConstructor

@InjectConstructor
class SearchParamsUseCase(private val searchParamsRepository: SearchStateStore) {

    fun getSearchParams() = searchParamsRepository.searchParams

    fun getCriteria() = searchParamsRepository.searchModel

    fun getSearchModel() = searchParamsRepository.getSearchResult()

    fun setResultPage(page: Int) = searchParamsRepository.setSearchPage(page)

    fun hasActiveSearch() = searchParamsRepository.hasSearchQuery()

    fun resetSearchParams() = searchParamsRepository.clearSearchState()

    /**
     * Criteria updates are always tagged SAME_FILTERS, whatever changed in newCriteria.
     */
    fun updateCriteria(newCriteria: SearchCriteria) =
            searchParamsRepository.setSearchParams(newCriteria, FilterChangeType.SAME_FILTERS)

    fun setSorting(sorting: SortingOption) = searchParamsRepository.setSearchState(sorting)
}
