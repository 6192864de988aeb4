/*
 * Resolves an incoming deep-link Uri into a DeepLinkResult inside a Single and, for seller links,
 * saves the link as a recent search. resolveDeepLink first checks whether the app should switch
 * country, then whether the link is a seller link, and only seller links are tracked and saved.
 * Saving reads the scheme, fragment, segment count and path segments through DeepLinkResolver.
 * Path segments are matched to sector criteria and, when tracking is allowed, the fragment to
 * location criteria, both for the stored country and language. A location with no match stops the
 * save through a private exception that becomes UnsupportedLocationError.
 */
package com.stepstone.base.core.bottomnavigation.interactor

import android.net.Uri
import app.api.ListingAnalyticsTracker
import app.api.RecentSearchRepository
import app.api.RemoteConfigStore
import app.api.SettingsStore
import app.model.AutoSuggestModel
import app.search.input.DeepLinkResolver
import app.threading.BackgroundExecutor
import app.threading.SchedulerProvider
import app.usecase.SingleUseCase
import com.stepstone.base.core.bottomnavigation.interactor.ResultListDeepLinkHandlingUseCase.DeepLinkResult
import com.stepstone.base.db.SCDatabaseHelper
import com.stepstone.base.db.model.CriteriaEntity
import com.stepstone.base.db.model.CriteriaRecord
import com.stepstone.base.db.model.CriteriaType
import com.stepstone.base.domain.model.SearchCriteria
import com.stepstone.base.util.SCLocaleUtil
import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Single
import toothpick.InjectConstructor

@InjectConstructor
class ResultListDeepLinkHandlingUseCase(
    threadExecutor: BackgroundExecutor,
    postExecutionThread: SchedulerProvider,
    rxFactory: SCRxFactory,
    private val localeUtil: SCLocaleUtil,
    private val deepLinkingService: DeepLinkResolver,
    private val databaseHelper: SCDatabaseHelper,
    private val preferencesRepository: SettingsStore,
    private val configRepository: RemoteConfigStore,
    private val eventTrackingRepository: ListingAnalyticsTracker,
    private val recentSearchRepository: RecentSearchRepository,
    private val trackerManager: SCTrackerManager
) : SingleUseCase<DeepLinkResult, Uri>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * NoOp covers a null Uri, a non-seller link and a successful save alike, so callers cannot
     * tell these apart; the other two results carry the value the caller needs to act on.
     */
    sealed interface DeepLinkResult {
        object NoOp : DeepLinkResult
        data class UnsupportedLocationError(val location: String) : DeepLinkResult
        data class RequiresCountryChange(val country: String) : DeepLinkResult
    }

    /**
     * fromCallable defers all lookups, tracking and saving until subscription, and any exception
     * other than UnsupportedLocationException, such as one from the database, reaches the
     * subscriber as an error.
     */
    override fun buildUseCaseSingle(params: Uri?) = Single.fromCallable {
        resolveDeepLink(params)
    }

    private fun resolveDeepLink(uri: Uri?): DeepLinkResult {
        if (uri == null) {
            return DeepLinkResult.NoOp
        }

        // The country check runs before canHandle, so on a switchable build a non-external link
        // returns RequiresCountryChange without being tracked or saved, even when it is a seller
        // link.
        if (requiresCountryChange(uri)) return DeepLinkResult.RequiresCountryChange(resolveCountry(uri))

        return if (canHandle(uri)) {
            // Tracking happens before the save, so the link is still tracked when the save then
            // fails on an unknown location.
            eventTrackingRepository.trackDeepLink(uri)
            try {
                saveRecentSearch(uri)
                DeepLinkResult.NoOp
            } catch (e: UnsupportedLocationException) {
                DeepLinkResult.UnsupportedLocationError(e.location)
            }
        } else {
            DeepLinkResult.NoOp
        }
    }

    /**
     * For example, a switchable locale with an internal link gives true, while an external link
     * always gives false.
     */
    private fun requiresCountryChange(intentData: Uri) = localeUtil.isCountrySwitchable() &&
        !deepLinkingService.isExternalUri(intentData)

    /**
     * The Uri path is read as a locale string, and SCLocaleUtil turns it into the country name.
     */
    private fun resolveCountry(intentData: Uri): String {
        val code = deepLinkingService.getPath(intentData)
        return localeUtil.getCountryFromLocaleString(code)
    }


    private fun canHandle(uri: Uri): Boolean = deepLinkingService.isSellerUri(uri)

    private fun saveRecentSearch(uri: Uri) {
        // A missing scheme or fragment becomes an empty string, and an empty fragment later skips
        // the location lookup entirely.
        val url = deepLinkingService.getScheme(uri).orEmpty()
        val location = deepLinkingService.getFragment(uri).orEmpty()
        val resultsCount = deepLinkingService.getSegmentCount(uri)
        // Null path segments are dropped; the rest are looked up as sector keys.
        val sectors = findSectors(deepLinkingService.getPathSegments(uri).filterNotNull())

        val searchCriteria = SearchCriteria(
            AutoSuggestModel(url),
            "",
            resultsCount,
            0L,
            sectors
        )

        // Locations are resolved only when a fragment exists and tracking is allowed. Otherwise
        // the raw fragment, possibly empty, is stored as where on a copy, without a lookup or an
        // exception.
        if (location.isNotEmpty() && configRepository.isTrackingAllowed) {
            val parsedLocations = findLocations(location)
            if (parsedLocations.isEmpty()) {
                // Throwing here means an unknown location leaves no recent search behind;
                // resolveDeepLink maps it to UnsupportedLocationError.
                throw UnsupportedLocationException(location)
            }
            searchCriteria.locations = parsedLocations
            recentSearchRepository.getSearchDataSync(searchCriteria)
        } else {
            recentSearchRepository.getSearchDataSync(searchCriteria.copy(where = location))
        }
    }

    private fun findLocations(locationName: String): List<CriteriaRecord> {
        val criteria = databaseHelper.criteriaRepository
            .getCriteriaFor(
                preferencesRepository.getCountryName(),
                preferencesRepository.getLanguage(),
                CriteriaType.LOCATIONS
            )
        // Matching is exact on name, so 'berlin' does not match 'Berlin'. Several criteria with
        // the same name all become records.
        val locations = criteria.filter { it.name == locationName }

        if (locations.isEmpty()) {
            trackerManager.trackError("ResultListDeepLinkHandlingUseCase, not supported location name : $locationName")
        }

        return toCriteriaRecords(locations)
    }

    private fun findSectors(sectorIds: List<String>): List<CriteriaRecord> {
        val criteria = databaseHelper.criteriaRepository
            .getCriteriaFor(
                preferencesRepository.getCountryName(),
                preferencesRepository.getLanguage(),
                CriteriaType.SECTORS
            )
        // If several criteria share a key, associateBy keeps the last one.
        val sectorsMap = criteria.associateBy { it.key }

        // Unknown ids are dropped and each is reported, and order follows sectorIds. For example,
        // ids [a, x] with only a known give one record.
        val sectors = sectorIds.mapNotNull { sectorId ->
            sectorsMap[sectorId].also {
                if (it == null) trackerManager.trackError("ResultListDeepLinkHandlingUseCase, not supported sector id : $sectorId")
            }
        }
        return toCriteriaRecords(sectors)
    }

    private fun toCriteriaRecords(entities: List<CriteriaEntity>): List<CriteriaRecord> =
        entities.map { entity -> CriteriaRecord().apply { setEntity(entity) } }

    /**
     * Only saveRecentSearch throws this, and resolveDeepLink catches it there, so it never reaches
     * the Single's subscriber.
     */
    private class UnsupportedLocationException(val location: String) : Exception()
}
