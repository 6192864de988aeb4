/*
 * Turns a picked autocomplete suggestion into a change of the current search state, and also saves
 * a recent search. buildUseCaseCompletable dispatches on Params.type. The what types replace the
 * what model. The where types replace the location, together with the radius when one is given.
 * The locations and sectors list types look up the named criterion among freshly fetched
 * suggestions and store it as the recent items. Every branch is a deferred Completable, so
 * searchParamsRepository.searchModel is read only on subscription, not when the use case is built.
 */
package com.stepstone.feature.resultlist.domain

import app.api.RecentSearchRepository
import app.api.SearchStateStore
import app.api.SearchSuggestionRepository
import com.stepstone.base.data.mapper.SCCriterionMapper
import com.stepstone.base.db.model.CriteriaType
import com.stepstone.base.domain.model.SCAutoCompleteType
import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Completable
import javax.inject.Inject
import app.model.AutoSuggestModel
import app.threading.BackgroundExecutor
import app.threading.SchedulerProvider
import timber.log.Timber
import app.usecase.CompletableUseCase

class UpdateSearchParamsWithSearchCriteriaUseCase @Inject constructor(
    private val criteriaRepository: SearchSuggestionRepository,
    private val searchParamsRepository: SearchStateStore,
    private val recentSearchRepository: RecentSearchRepository,
    private val criterionMapper: SCCriterionMapper,
    threadExecutor: BackgroundExecutor,
    postExecutionThread: SchedulerProvider,
    rxFactory: SCRxFactory
) : CompletableUseCase<UpdateSearchParamsWithSearchCriteriaUseCase.Params>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * The recent search is saved from a copy that already carries the new what, before the store
     * itself is changed, so the saved entry reflects the selection even though the store is
     * updated second.
     */
    private fun updateWhat(what: AutoSuggestModel): Completable = Completable.fromCallable {
        val model = searchParamsRepository.searchModel.copy(what = what)
        recentSearchRepository.saveSearch(model)
        searchParamsRepository.setSearchFilter(what)
    }

    private fun setWhere(where: String): Completable = Completable.fromCallable {
        val model = searchParamsRepository.searchModel.copy(where = where)
        recentSearchRepository.saveSearch(model)
        searchParamsRepository.setSearchQuery(where)
    }

    private fun setWhereWithRadius(where: String, radius: Int): Completable = Completable.fromCallable {
        val model = searchParamsRepository.searchModel.copy(where = where, radius = radius)
        recentSearchRepository.saveSearch(model)
        searchParamsRepository.setSearchCursor(where, radius)
    }

    /**
     * A null radius routes to setWhere, whose copy leaves the model's existing radius unchanged; a
     * radius of 25 routes to setWhereWithRadius and is written into both the saved copy and the
     * store.
     */
    private fun updateWhere(where: String, radius: Int?): Completable = radius?.let {
        setWhereWithRadius(where, radius)
    } ?: setWhere(where)

    /**
     * Takes the first suggestion whose key equals name, or null if none matches, and hands it to
     * toFilterList as is. Unlike the what and where paths, this one updates the store first and
     * then saves the store's model.
     */
    private fun updateCriteria(name: String, criterionType: CriteriaType): Completable = Completable.fromSingle(
        criteriaRepository
            .getSuggestions(criterionType)
            .map { items -> criterionMapper.toFilterList(items.firstOrNull { it.key == name }) }
            .map {
                searchParamsRepository.setRecentItems(it.toMutableList())
                recentSearchRepository.saveSearch(searchParamsRepository.searchModel)
            }
    )

    /**
     * Null params yield an error Completable rather than a thrown exception; types outside the
     * four pairs only log and complete, leaving all state untouched.
     */
    override fun buildUseCaseCompletable(params: Params?): Completable {
        return params?.let {
            when (params.type) {
                SCAutoCompleteType.What, SCAutoCompleteType.SearchBarWhat -> updateWhat(params.model)
                SCAutoCompleteType.Where, SCAutoCompleteType.SearchBarWhere -> updateWhere(params.model.description, params.radius)
                SCAutoCompleteType.LocationsList, SCAutoCompleteType.SearchBarLocationsList -> updateCriteria(params.model.description, CriteriaType.LOCATIONS)
                SCAutoCompleteType.SectorsList, SCAutoCompleteType.SearchBarSectorsList -> updateCriteria(params.model.description, CriteriaType.SECTORS)
                else -> Timber.d("Only search related types should result in criteria update!").let { Completable.complete() }
            }
        } ?: Completable.error(IllegalArgumentException("Params must be provided"))
    }

    /**
     * radius is read only by the Where and SearchBarWhere branches.
     */
    class Params(val model: AutoSuggestModel, val type: SCAutoCompleteType, val radius: Int?)
}
