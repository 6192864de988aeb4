/*
 * Rewrites the current recent search with the user's selected filters and stores it again. The
 * repository's search result is used only if successful; it is copied with criteria rebuilt from
 * the selected filters and a new refresh date, and the copy then replaces the first matching
 * stored search, or is inserted if none matches. Building the copy also pushes the new criteria to
 * the search state store. The work subscribes on the IO scheduler.
 */
package com.stepstone.feature.resultlist.domain

import com.stepstone.base.core.common.os.SCDateProvider
import com.stepstone.base.db.model.CriteriaRecord
import com.stepstone.base.db.model.FilterItem
import com.stepstone.base.db.model.FilterSection
import com.stepstone.base.db.model.RecentSearch
import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Completable
import app.api.RecentSearchRepository
import app.api.SearchStateStore
import app.threading.BackgroundExecutor
import app.threading.SchedulerProvider
import toothpick.InjectConstructor
import app.usecase.CompletableUseCase

@InjectConstructor
class UpdateRecentSearchFiltersUseCase(
    private val recentSearchRepository: RecentSearchRepository,
    private val searchParamsRepository: SearchStateStore,
    private val dateProvider: SCDateProvider,
    threadExecutor: BackgroundExecutor,
    postExecutionThread: SchedulerProvider,
    private val rxFactory: SCRxFactory
) : CompletableUseCase<HashMap<FilterSection, ArrayList<FilterItem>>>(threadExecutor, postExecutionThread, rxFactory) {

    override fun buildUseCaseCompletable(params: HashMap<FilterSection, ArrayList<FilterItem>>?): Completable {
        // A null map throws while the Completable is being built, so the error reaches the caller
        // directly instead of through onError.
        if (params == null) {
            throw IllegalStateException("SelectedFilters should not be null")
        }

        return recentSearchRepository.observeSearchResults()
            .filter { it.isSuccess }
            .map { it.data }
            .map { applySelectedFilters(it, params) }
            .flatMapCompletable { updatedRecentSearch ->
                recentSearchRepository.filterRecentSearches(updatedRecentSearch)
                    .flatMapCompletable {
                        // No matching recent search means this one is stored; a match removes the
                        // first stored entry and then stores the updated search.
                        if (it.isEmpty()) {
                            recentSearchRepository.insertRecentSearch(updatedRecentSearch)
                        } else {
                            recentSearchRepository.removeSearch(it.first().id)
                                .andThen(recentSearchRepository.insertRecentSearch(updatedRecentSearch))
                        }
                    }
            }
            .subscribeOn(rxFactory.ioScheduler())
    }

    private fun applySelectedFilters(search: RecentSearch, selectedFilters: HashMap<FilterSection, ArrayList<FilterItem>>): RecentSearch {
        val recentSearch = RecentSearch(search)
        val newCriteria = mutableListOf<CriteriaRecord>()

        // Adds one criteria record per selected section in the HashMap's iteration order, which is
        // unspecified; an empty map yields empty criteria.
        selectedFilters.values.forEach { list ->
            newCriteria.add(CriteriaRecord.fromFilterItems(list))
        }

        recentSearch.criteria = newCriteria
        recentSearch.refreshDate = dateProvider.now()
        // Pushes the new criteria to the search state store during mapping, before any of the
        // repository writes below run.
        searchParamsRepository.setSuggestedItems(newCriteria)

        return recentSearch
    }
}
