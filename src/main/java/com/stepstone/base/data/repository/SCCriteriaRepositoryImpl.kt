/*
 * Serves search suggestions and saved search criteria from the database. Suggestion rows are
 * always narrowed to the country and language stored in SettingsStore at the moment of the query.
 * Saved criteria are loaded through a DAO chosen by the search type, mapped to a SearchCriteria,
 * and stripped of alert-section criteria before subscribers receive them.
 */
package com.stepstone.base.data.repository

import app.api.SearchSuggestionRepository
import app.api.SettingsStore
import app.model.AlertCriteriaModel
import app.model.AutoSuggestModel
import com.stepstone.base.data.mapper.SCSearchCriteriaMapper
import com.stepstone.base.db.SCDatabaseHelper
import com.stepstone.base.db.model.CriteriaEntity
import com.stepstone.base.db.model.CriteriaType
import com.stepstone.base.db.model.SCAbstractSearch
import com.stepstone.base.domain.model.SearchCriteria
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SCCriteriaRepositoryImpl @Inject constructor(
    private val databaseHelper: SCDatabaseHelper,
    private val mapper: SCSearchCriteriaMapper,
    private val preferencesRepository: SettingsStore,
) : SearchSuggestionRepository {


    override fun getSuggestions(type: CriteriaType): Single<List<CriteriaEntity>> =
        Single.fromCallable {
            // The country and language are read inside the callable, so each subscription uses the
            // current settings. Null rows are dropped.
            databaseHelper.criteriaDao
                .findByType(preferencesRepository.getCountryName(), preferencesRepository.getLanguage(), type)
                .filterNotNull()
        }

    override fun getSuggestionsFor(input: String, type: CriteriaType): Single<List<AutoSuggestModel>> {
        // Blank input, whether empty or only whitespace, returns an empty list without touching
        // the database.
        return if (!input.isBlank())
            Single.fromCallable {
                databaseHelper
                    .criteriaDao
                    .findByType(preferencesRepository.getCountryName(), preferencesRepository.getLanguage(), type)
                    .filterNotNull()
                    .filter { it.value.orEmpty().contains(input, true) }
                    .map { AutoSuggestModel(it.value.orEmpty()) }

            }
        else
            Single.just(emptyList())
    }

    override fun getSearchCriteria(params: AlertCriteriaModel): Single<SearchCriteria> =
        Single.fromCallable {
            // An id that is not an Int, or a row that is not an SCAbstractSearch, throws a
            // ClassCastException, which becomes the error of the Single.
            params.searchType.getDao(databaseHelper).queryForId(params.id as Int) as SCAbstractSearch
        }.map {
            mapper.toDomainModelFromDb(it)
        }.doOnSuccess {
            // This changes the mapped object in place before subscribers see it.
            removeAlerts(it)
        }

    /**
     * Criteria with no filter item, section or path are kept. Turning the result into a HashSet
     * drops entries that are equal to each other and does not keep their order.
     */
    private fun removeAlerts(searchCriteria: SearchCriteria) {
        // keep only the criteria whose section path is not an alert one
        searchCriteria.criteria = searchCriteria.criteria
            .filter { criteria -> criteria.filterItem?.section?.path?.contains("alert") != true }
            .toHashSet()
    }
}
