/*
 * Holds the app-wide search state: criteria, page, sorting and the kind of last change. Every read
 * rebuilds an SCSearchParamsModel from those fields. Changes to criteria or sorting reset the page
 * to zero and publish the rebuilt model. Page moves are stored without publishing.
 */
package com.stepstone.feature.resultlist.data

import app.api.RemoteConfigStore
import app.api.SearchStateStore
import app.model.AutoSuggestModel as AutoSuggest
import app.model.FilterChangeType
import app.model.SCSearchParamsModel
import com.stepstone.base.db.model.CriteriaEntity
import com.stepstone.base.db.model.CriteriaRecord
import com.stepstone.base.db.model.CriteriaType
import com.stepstone.base.domain.model.SearchCriteria
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import sorting.SortingOption
import javax.inject.Singleton
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class SearchParamsRepositoryImpl(private val configRepository: RemoteConfigStore):
        SearchStateStore {
    private var currentPage = 0
    /**
     * A PublishSubject does not replay, so observers only get models published after they
     * subscribe.
     */
    private val criteriaSubject: PublishSubject<SCSearchParamsModel> = PublishSubject.create()
    private val criteriaObservable: Observable<SCSearchParamsModel> = criteriaSubject
    override var searchModel = SearchCriteria()
    var sortingOption = SortingOption.RELEVANCE_DESCENDING
    override var searchParams = FilterChangeType.SAME_FILTERS
    /**
     * The model is built anew on each access, so it always carries the current field values, and
     * its last argument is always false.
     */
    private val searchParamsModel: SCSearchParamsModel
        get() = SCSearchParamsModel(
                searchModel,
                currentPage,
                sortingOption.key.keyName,
                sortingOption.order.orderName,
                false
        )

    override fun setSearchParams(newCriteria: SearchCriteria, newReloadType: FilterChangeType) {
        this.searchModel = newCriteria
        this.searchParams = newReloadType
        // new search
        currentPage = 0
        // Emitted after the page reset, so observers always see page 0 for a new search.
        criteriaSubject.onNext(searchParamsModel)
    }

    override fun getSearchResult(): SCSearchParamsModel {
        return searchParamsModel
    }

    override fun observeSearchResult(): Observable<SCSearchParamsModel> = criteriaObservable

    override fun clearSearchState() {
        currentPage = 0
    }

    override fun hasSearchQuery(): Boolean {
        // True only while the page is 0, that is after a new search, sorting change or clear, and
        // before setSearchPage.
        return currentPage == 0
    }

    override fun setSearchState(sorting: SortingOption) {
        sortingOption = sorting
        // new search
        currentPage = 0
        this.searchParams = FilterChangeType.SAME_FILTERS
        criteriaSubject.onNext(searchParamsModel)
    }

    override fun setSearchPage(i: Int) {
        // The stored page is one past the argument, so setSearchPage(2) makes currentPage 3.
        currentPage = i + 1
    }

    /**
     * Here the given index replaces the radius; what, date and records are kept.
     */
    override fun setSearchCursor(where: String, i: Int) {
        setSearchParams(
                searchModel.copy(where = where, radius = i),
                FilterChangeType.SAME_FILTERS
        )
    }

    override fun setSearchFilter(what: AutoSuggest) {
        setSearchParams(
                searchModel.copy(what = what),
                FilterChangeType.SAME_FILTERS
        )
    }

    override fun setSearchQuery(where: String) {
        setSearchParams(
                searchModel.copy(where = where),
                FilterChangeType.SAME_FILTERS
        )
    }

    override fun setRecentItems(criteria: MutableList<CriteriaRecord>) {
        // Keeps existing criteria that are not location or sector ones and appends them to the
        // caller's list, which is mutated.
        val filteredSearchCriteria = searchModel.criteria.filter { isLocationOrSectorCriterion(it.criterion).not() }
        criteria.addAll(filteredSearchCriteria)

        // toSet keeps first occurrences in order, so [A, B] plus kept [B, C] becomes [A, B, C].
        val items = criteria.toSet().toList()
        val updatedCriteria = searchModel.copy(criteria = items)
        setSearchParams(updatedCriteria, FilterChangeType.SAME_FILTERS)
    }

    override fun setSuggestedItems(filters: MutableList<CriteriaRecord>) {
        // Here only location or sector criteria are kept, and the change is published as
        // FILTERS_CHANGED rather than SAME_FILTERS.
        val filteredSearchCriteria = searchModel.criteria.filter { isLocationOrSectorCriterion(it.criterion) }
        filters.addAll(filteredSearchCriteria)

        val items = filters.toSet().toList()
        val updatedCriteria = searchModel.copy(criteria = items)
        setSearchParams(updatedCriteria, FilterChangeType.FILTERS_CHANGED)
    }

    private fun isLocationOrSectorCriterion(criteria: CriteriaEntity): Boolean {
        // Returns false while a config fetch is pending. Otherwise it matches LOCATIONS when
        // isTrackingAllowed is true, and SECTORS when it is false.
        return configRepository.isFetchPending().not() && if (configRepository.isTrackingAllowed) {
            criteria.type == CriteriaType.LOCATIONS
        } else {
            criteria.type == CriteriaType.SECTORS
        }
    }
}
