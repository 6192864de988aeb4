/*
 * Keeps the locally stored filter sections for the current country and language in step with the
 * server. clearSearchHistory fetches the filter list and keeps only usable items. It empties the
 * children of multi-select options, maps the items to FilterSection rows by position, deletes the
 * stored rows and saves the new ones. observeSearchHistory reads those rows back. Country comes
 * from the settings store and language from the locale for that country, and both are read again
 * on every call.
 */
package com.stepstone.feature.filters.data.repository

import app.api.SearchHistoryRepository
import app.api.SettingsStore
import app.api.model.AlertResponse
import com.stepstone.base.api.FilterItem
import com.stepstone.base.db.SCDatabaseHelper
import com.stepstone.base.db.model.FilterSection
import com.stepstone.base.network.factory.SCRequestFactory
import com.stepstone.base.network.manager.SCNetworkRequestManager
import com.stepstone.base.util.SCLocaleUtil
import com.stepstone.feature.filters.presentation.mapper.SCFiltersMapper
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import toothpick.InjectConstructor

@InjectConstructor
internal class FiltersRepositoryImpl(
    private val requestFactory: SCRequestFactory,
    private val requestManager: SCNetworkRequestManager,
    private val filtersMapper: SCFiltersMapper,
    private val preferencesRepository: SettingsStore,
    private val localeUtil: SCLocaleUtil,
    private val databaseHelper: SCDatabaseHelper
) : SearchHistoryRepository {

    override fun clearSearchHistory(): Completable {
        // These codes are used to map the fetched items, and the deletion below reads them again
        // once the fetch has succeeded.
        val countryCode = getCountryCodeValue()
        val languageCode = getLanguageCodeValue()
        // Deletion runs only after the fetch succeeds, so a failed request leaves the stored rows
        // in place, while an empty list still deletes and then saves nothing. Each save runs as
        // its filter is emitted, and the Completable completes after the last one or fails on the
        // first error.
        return fetchFilterItems(countryCode, languageCode)
            // delete the stored filters, then emit the fetched ones one by one
            .flatMapObservable { filters ->
                deleteFilters(getCountryCodeValue(), getLanguageCodeValue())
                    .andThen(Observable.fromIterable(filters))
            }
            // save every emitted filter
            .flatMapCompletable { filter -> saveFilterToDatabase(filter) }
    }

    override fun observeSearchHistory(): Single<List<FilterSection>> {
        // Nothing is queried until subscription, and the query runs on the subscribing thread.
        return Single.fromCallable {
            databaseHelper.sectionDao.queryByCountryAndLanguage(
                getCountryCodeValue(),
                getLanguageCodeValue()
            )
        }
    }

    private fun deleteFilters(countryCode: String, languageCode: String): Completable {
        return Completable.fromCallable {
            databaseHelper.sectionDao.deleteByCountryAndLanguage(countryCode, languageCode)
        }
    }

    private fun fetchFilterItems(countryCode: String, languageCode: String): Single<List<FilterSection>> {
        return Single.fromCallable {
            val uiLocaleRequest = requestFactory.createUiLocaleRequest()
            // The request is blocked on inside the callable, so a network failure or null data is
            // emitted as the Single's error.
            val alertResponse: AlertResponse = requestManager.get(uiLocaleRequest).blockingGet().data!!
            val filters = alertResponse.filters.filter { filterItem ->
                isEmptyFilter(filterItem)
            }
            // remove children fetched from server
            filters.onEach { filterItem -> clearEmptyListOptions(filterItem) }
        }.map { filterItems ->
            mapFilters(filterItems, countryCode, languageCode)
        }
    }

    private fun mapFilters(
        filters: List<FilterItem>,
        countryCode: String,
        languageCode: String
    ): List<FilterSection> {
        // Indexes count positions after filtering: the third kept item gets index 2 even if items
        // before it were dropped.
        return filters.mapIndexed { index, filterItem ->
            filtersMapper.mapFilter(filterItem, index, countryCode, languageCode)
        }
    }

    private fun saveFilterToDatabase(filter: FilterSection): Completable {
        return Completable.fromCallable { databaseHelper.sectionDao.createOrUpdate(filter) }
    }

    private fun getCountryCodeValue() = preferencesRepository.getCountryName()

    private fun getLanguageCodeValue() = localeUtil.getCurrentLanguageForCountry(getCountryCodeValue()).code

    // true for supported filters that have a name and options
    private fun isEmptyFilter(filterItem: FilterItem): Boolean {
        return (
            FilterItem.isSupportedType(filterItem.type) &&
                !filterItem.name.isNullOrBlank() &&
                !filterItem.options.isNullOrEmpty()
            )
    }

    /**
     * Mutates the fetched items in place: for list-multi filters every option's children list is
     * emptied, and other types are left untouched.
     */
    private fun clearEmptyListOptions(filter: FilterItem) {
        if (filter.type == "list-multi") {
            filter.options?.forEach { option ->
                if (!option.children.isNullOrEmpty()) option.children?.clear()
            }
        }
    }
}
