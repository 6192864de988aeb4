/*
 * Serves autocomplete suggestions from two sources: remote requests built by the request factory
 * and run by the network manager, and recent searches read from the local database. The remote
 * paths check connectivity first, then run a lazy chain that builds the request, executes it,
 * extracts the payload and maps it to AutoSuggestModel lists. Small function objects replace
 * missing payloads with empty defaults. The local path turns the autocomplete type into a
 * request-type string for the query, then chooses per type how rows become models.
 */
package com.stepstone.base.core.autocomplete.data.repository

import app.api.model.ApplyResponse
import app.api.model.LanguagesResponse
import app.api3.ApplyApiCall
import app.api3.ItemListResponse
import app.extensions.ensureExhaustive
import app.model.AutoSuggestModel
import app.model.LanguagesSuggestionModel
import autocomplete.AutocompleteRepository
import com.android.volley.NoConnectionError
import com.stepstone.base.core.common.os.SCConnectionChecker
import com.stepstone.base.data.mapper.SCAutoSuggestMapper
import com.stepstone.base.db.SCDatabaseHelper
import com.stepstone.base.db.model.RecentSearch
import com.stepstone.base.domain.model.SCAutoCompleteType
import com.stepstone.base.network.factory.SCRequestFactory
import com.stepstone.base.network.manager.SCNetworkRequestManager
import io.reactivex.Single
import javax.inject.Singleton
import toothpick.InjectConstructor
import mapper.toAutoSuggestionModel

@InjectConstructor
@Singleton
class SCFetchAutoCompleteDataRepositoryImpl(
    private val requestManager: SCNetworkRequestManager,
    private val requestFactory: SCRequestFactory,
    private val autoSuggestMapper: SCAutoSuggestMapper,
    private val connectionChecker: SCConnectionChecker,
    private val databaseHelper: SCDatabaseHelper,
) : AutocompleteRepository {

    /**
     * Returns a failed Single with NoConnectionError when offline, so no request is built or executed
     * without a connection.
     */
    override fun fetchSuggestions(
        input: String,
        types: ArrayList<String>,
    ): Single<List<AutoSuggestModel>> = if (connectionChecker.isConnected()) {
        // The request is built inside fromCallable, so building and executing wait for
        // subscription, and anything thrown along the way reaches the subscriber as onError.
        Single.fromCallable { requestFactory.createInputTypesRequest(input, types.toTypedArray()) }
            .map(requestManager::execute)
            .map(SearchResponseExtractor)
            .map { responseData -> autoSuggestMapper.toAutoSuggestList(responseData.items).orEmpty() }
    } else {
        Single.error(NoConnectionError())
    }

    /**
     * Replaces a null payload with a default ApplyResponse, so the next step always gets an object
     * to read items from.
     */
    private object SearchResponseExtractor : Function1<ApplyApiCall, ApplyResponse> {
        override fun invoke(p1: ApplyApiCall): ApplyResponse = p1.data ?: ApplyResponse()
    }

    override fun fetchSuggestionsForCountry(
        countryCode: String,
        autocompleteType: SCAutoCompleteType,
    ): Single<List<AutoSuggestModel>> {
        // The database read runs lazily on subscription and has no connectivity check, since it
        // only touches local data.
        return Single.fromCallable {
            // Rows are filtered by country and by the key from resolveRequestType; for example,
            // What and SearchBarWhat both query with "what".
            databaseHelper.recentSearchDao.findUniqueSearches(countryCode, autocompleteType.resolveRequestType())
        }.map { recentSearches ->
            when (autocompleteType) {
                SCAutoCompleteType.What,
                SCAutoCompleteType.SearchBarWhat,
                -> recentSearches.toSuggestionModels()

                SCAutoCompleteType.Where,
                SCAutoCompleteType.SearchBarWhere,
                -> recentSearches.toWhereModels()

                // These types yield no suggestions. Skills still runs the query under the what
                // key, but its rows are discarded here.
                SCAutoCompleteType.Skills,
                SCAutoCompleteType.Questionnaire,
                SCAutoCompleteType.JobTittle,
                SCAutoCompleteType.Company,
                is SCAutoCompleteType.Languages,
                SCAutoCompleteType.LocationsList,
                SCAutoCompleteType.SectorsList,
                SCAutoCompleteType.SearchBarLocationsList,
                SCAutoCompleteType.SearchBarSectorsList,
                -> emptyList()
            }.ensureExhaustive
        }
    }

    /**
     * What, SearchBarWhat and Skills share one key, Where and SearchBarWhere share another, and
     * every other type gets a common fallback value.
     */
    private fun SCAutoCompleteType.resolveRequestType(): String = when (this) {
        SCAutoCompleteType.What,
        SCAutoCompleteType.SearchBarWhat,
        SCAutoCompleteType.Skills,
        -> "what"

        SCAutoCompleteType.Where,
        SCAutoCompleteType.SearchBarWhere,
        -> "where"

        SCAutoCompleteType.Questionnaire,
        SCAutoCompleteType.JobTittle,
        SCAutoCompleteType.Company,
        is SCAutoCompleteType.Languages,
        SCAutoCompleteType.LocationsList,
        SCAutoCompleteType.SectorsList,
        SCAutoCompleteType.SearchBarLocationsList,
        SCAutoCompleteType.SearchBarSectorsList,
        -> ""
    }.ensureExhaustive

    /**
     * A response without languages gives an empty list.
     */
    override fun resolveSuggestion(
        suggestionModel: LanguagesSuggestionModel,
    ): Single<List<AutoSuggestModel>> = if (connectionChecker.isConnected()) {
        // Follows the same shape as fetchSuggestions: build on subscription, execute, unwrap the
        // payload, then map each language to a model.
        Single
            .fromCallable {
                requestFactory.createKeywordSearchRequest(
                    keyword = suggestionModel.keyword,
                    excludedIds = suggestionModel.excludedIds,
                )
            }
            .map(requestManager::execute)
            .map(SuggestionItemsExtractor)
            .map(SuggestionItemsMapper)
    } else {
        Single.error(NoConnectionError())
    }

    /**
     * Replaces a null payload with a default LanguagesResponse, so SuggestionItemsMapper reads
     * languages without a null check.
     */
    private object SuggestionItemsExtractor : Function1<ItemListResponse, LanguagesResponse> {
        override fun invoke(p1: ItemListResponse): LanguagesResponse = p1.data ?: LanguagesResponse()
    }

    private object SuggestionItemsMapper : Function1<LanguagesResponse, List<AutoSuggestModel>> {
        /**
         * Each entry maps with toAutoSuggestionModel.
         */
        override fun invoke(p1: LanguagesResponse): List<AutoSuggestModel> =
            p1.languages.map { it.toAutoSuggestionModel() }
    }

    /**
     * Only the what part of each recent search is used, carrying its text, type and value.
     */
    private fun List<RecentSearch>.toSuggestionModels(): List<AutoSuggestModel> = map { search ->
        AutoSuggestModel(description = search.what.description, type = search.what.type, value = search.what.value)
    }

    /**
     * Only the where text is passed, so type and value keep AutoSuggestModel's defaults; two rows
     * give two models that differ only in description.
     */
    private fun List<RecentSearch>.toWhereModels(): List<AutoSuggestModel> = map { whereContent ->
        AutoSuggestModel(description = whereContent.where)
    }
}
