/*
 * Stores search criteria as recent-search rows for the current country through the DAO from
 * SCDatabaseHelper, reads them back as RxJava types, and keeps a session search id in
 * SettingsStore. Write paths map domain criteria to a database model with the country name from
 * settings, stamp it with the current time, store it, then call clearRecentSearches. That method
 * reads the newest row for the country and saves its id under the session key, unless the session
 * already points at a row with the same fingerprint. Most read paths start from the newest row for
 * the country and pass it through the mappers. Methods that return Rx types defer their database
 * work until subscription, while saveSearch, getSearchDataSync and clearRecentSearches run at once
 * on the calling thread.
 */
package com.stepstone.base.data.repository

import com.stepstone.base.core.common.os.SCDateProvider
import com.stepstone.base.data.mapper.SCRecentSearchMapper
import com.stepstone.base.data.mapper.SCSearchCriteriaMapper
import com.stepstone.base.db.SCDatabaseHelper
import com.stepstone.base.db.model.CriteriaRecord
import com.stepstone.base.db.model.RecentSearch
import com.stepstone.base.db.model.SCAbstractSearch
import com.stepstone.base.domain.model.SearchCriteria
import app.extensions.mapOptional
import app.extensions.toOptional
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import result.ApiResult
import java.sql.SQLException
import javax.inject.Singleton
import model.RecentSearchModel
import app.api.RecentSearchRepository
import app.api.SettingsStore
import toothpick.InjectConstructor
import timber.log.Timber

@Singleton
@InjectConstructor
class SCRecentSearchRepositoryImpl(
    private val preferencesRepository: SettingsStore,
    private val databaseHelper: SCDatabaseHelper,
    private val searchCriteriaMapper: SCSearchCriteriaMapper,
    private val recentSearchMapper: SCRecentSearchMapper,
    private val dateProvider: SCDateProvider
) : RecentSearchRepository {
    /**
     * Insert new recent search, which itself contains all filters from search criteria
     * that were used to build search parameters model.
     */
    override fun saveSearch(searchData: SearchCriteria) {
        val db = databaseHelper.getRecentSearchDao()
        val refreshDate = dateProvider.now()

        // The row must be stored before clearRecentSearches runs, because that method picks the
        // session id from the newest row in the database.
        db.upsert(
            searchCriteriaMapper.toDbModel(searchData, preferencesRepository.getCountryName())
                .apply { setRefreshDate(refreshDate) }
        )

        clearRecentSearches()
    }

    override fun deleteSearch(searchId: Int): Completable {
        // Reloads the row by id, stamps it with the current time and writes it back, so it can
        // become the newest row before the session is refreshed.
        return Completable.fromCallable {
            val db = databaseHelper.getRecentSearchDao()
            val searchData = db.queryForId(searchId)
            db.upsert(searchData.apply { setRefreshDate(dateProvider.now()) })
            clearRecentSearches()
        }
    }

    override fun filterRecentSearches(recentSearch: RecentSearch): Single<List<RecentSearch>> {
        return Single.fromCallable {
            databaseHelper.getRecentSearchDao().findSimilar(recentSearch)
        }
    }

    override fun observeSearchResults(): Single<ApiResult<RecentSearch>> {
        return Single.fromCallable {
            databaseHelper.getRecentSearchDao().findMostRecent(preferencesRepository.getCountryName()).toOptional()
        }
    }

    override fun removeSearch(searchId: Int): Completable {
        return Completable.fromCallable {
            // Unlike the other write paths, this does not call clearRecentSearches, so the session
            // id is left unchanged.
            databaseHelper.getRecentSearchDao().markDeleted(searchId, dateProvider.now())
        }
    }


    override fun insertRecentSearch(recentSearch: RecentSearch): Completable {
        return Completable.fromCallable {
            // Stores the given row with create rather than upsert, then refreshes the session.
            databaseHelper.getRecentSearchDao().create(recentSearch)

            clearRecentSearches()
        }
    }

    /**
     * Pairs the id taken from recentSearchMapper with the criteria from searchCriteriaMapper, and
     * an empty result stays empty.
     */
    override fun observeSearchResultsWithCount(): Single<ApiResult<Pair<Int, SearchCriteria>>> {
        return Single.fromCallable {
            databaseHelper.getRecentSearchDao().findMostRecent(preferencesRepository.getCountryName()).toOptional()
        }.map { optional ->
            optional.mapOptional { recentAndCount ->
                recentSearchMapper.toRecentSearch(recentAndCount).id to
                        searchCriteriaMapper.toDomainModelFromDb(recentAndCount)
            }
        }
    }

    override fun observeSearchTypes(): Single<Collection<CriteriaRecord>> {
        // Falls back to an empty set when there is no recent search for the country.
        return observeSearchResults()
            .map { it.mapOptional(RecentSearch::getCriteria).or(emptySet()) }
    }

    override fun observeCurrentSearch(): Single<ApiResult<SearchCriteria>> {
        return observeSearchResults()
            .map { optional ->
                optional.mapOptional(searchCriteriaMapper::toDomainModelFromDb)
            }
    }

    override fun observeRecentSearches(): Observable<List<RecentSearch>> {
        return Observable.fromCallable {
            try {
                databaseHelper.getRecentSearchDao().findAllRecent(preferencesRepository.getCountryName())
            } catch (e: SQLException) {
                Timber.d("cannot fetch recent searches : %s", e.localizedMessage)
                throw e
            }
        }
    }

    override fun updateSearch(searchData: SearchCriteria): Single<RecentSearchModel> {
        // Defers getSearchDataSync until subscription.
        return Single.fromCallable { getSearchDataSync(searchData) }
    }

    /**
     * Runs synchronously on the caller's thread and returns the model mapped from the row it just
     * stored.
     */
    override fun getSearchDataSync(searchData: SearchCriteria): RecentSearchModel {
        val db = databaseHelper.getRecentSearchDao()
        val refreshDate = dateProvider.now()
        val recentSearch = searchCriteriaMapper.toDbModel(searchData, preferencesRepository.getCountryName())
            .apply { setRefreshDate(refreshDate) }
        db.upsert(recentSearch)

        clearRecentSearches()
        return recentSearchMapper.toRecentSearch(recentSearch)
    }

    override fun observeLatestSearchData(): Single<ApiResult<RecentSearchModel>> {
        return observeSearchResults().map { searchDataOptional ->
            searchDataOptional.mapOptional(
                recentSearchMapper::toRecentSearch
            )
        }
    }

    /**
     * Example: the session holds "7", and row 7 has the same fingerprint as the newest row, so
     * nothing changes; if the fingerprints differ, or row 7 no longer exists, the newest row's id
     * replaces "7".
     */
    override fun clearRecentSearches() {
        val db = databaseHelper.getRecentSearchDao()
        // When there is no row for the current country, the session is left as it is.
        val mostRecent = db.findMostRecent(preferencesRepository.getCountryName()) ?: return

        // stores the most recent search in the session unless it matches the stored one
        val uuid = mostRecent.getFingerprint()
        // A blank fingerprint means there is nothing to compare, so the session is left as it is.
        if (uuid.isNullOrBlank()) return
        // A missing or non-numeric stored value becomes null and is treated as having no previous
        // search.
        val sessionSearchId = preferencesRepository.getString(KEY_SEARCH_SESSION)?.toIntOrNull()

        // The session's id is used as a row id, and the row may no longer exist, hence the
        // nullable type.
        val prevSearch: SCAbstractSearch? = sessionSearchId?.let { db.queryForId(it) }

        if (prevSearch != null && prevSearch.getFingerprint() == uuid) {
            return
        }

        // The id is stored as its decimal string, which the read above parses back with
        // toIntOrNull.
        preferencesRepository.setString(KEY_SEARCH_SESSION, mostRecent.getId().toString())
    }

    override fun createSearch(searchData: SearchCriteria): Single<RecentSearchModel> {
        return Single.fromCallable {
            val db = databaseHelper.getRecentSearchDao()
            val refreshDate = dateProvider.now()
            val recentSearch = searchCriteriaMapper.toDbModel(searchData, preferencesRepository.getCountryName())
                .apply { setRefreshDate(refreshDate) }
            // Uses createOrUpdate, where the other write paths use upsert.
            db.createOrUpdate(recentSearch)
            clearRecentSearches()
            recentSearchMapper.toRecentSearch(recentSearch)
        }
    }

    override fun findRecentSearch(id: Int): Single<ApiResult<RecentSearch>> {
        return Single.fromCallable {
            databaseHelper.getRecentSearchDao().queryForId(id).toOptional()
        }
    }

    private companion object {
        const val KEY_SEARCH_SESSION = "recent_search_session_id"
    }
}
