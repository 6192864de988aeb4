/*
 * Provides shared helpers for use cases that load user recommendations as a Completable driven by
 * pagination parameters. The helpers trim a fetched page against the listings already stored, pick
 * the user id, and report failures. Subclasses call filterListings after a fetch, passing the ids
 * they excluded from the request. They send errors through trackFetchError and
 * recordNonFatalError. filterListings reads the stored listings from the same store that
 * subclasses append to.
 */
package com.stepstone.feature.discover.domain.interactor

import app.api.ListingAnalyticsTracker
import app.api.SavedListingsStore
import app.api.ScreenView
import app.api.SettingsStore
import app.api.UserAccountRepository
import app.error.GenericApiError
import app.model.OfferModel
import app.threading.BackgroundExecutor
import app.threading.SchedulerProvider
import app.usecase.CompletableUseCase
import com.android.volley.TimeoutError
import com.stepstone.base.util.rx.SCRxFactory
import com.stepstone.feature.discover.presentation.viewmodel.SCAbstractDiscoverViewModel
import timber.log.Timber

/**
 * Holds the stores and trackers that the helpers need, so subclasses only build the Completable.
 * It is abstract and supplies no build logic itself.
 */
abstract class DiscoverRecommendationsUseCase(
    threadExecutor: BackgroundExecutor,
    postExecutionThread: SchedulerProvider,
    rxFactory: SCRxFactory,
    private val recommendationsLocalRepository: SavedListingsStore,
    private val nonFatalEventTrackingRepository: ScreenView,
    private val userRepository: UserAccountRepository,
    private val preferencesRepository: SettingsStore,
    private val eventTrackingRepository: ListingAnalyticsTracker
) : CompletableUseCase<SCAbstractDiscoverViewModel.Pagination>(
    threadExecutor,
    postExecutionThread,
    rxFactory
) {
    protected fun filterListings(
        listingsToFilter: List<OfferModel>,
        excludedJobsIds: List<String>,
        params: SCAbstractDiscoverViewModel.Pagination
    ): List<OfferModel> {
        Timber.d("User Recommendations before filter: ${listingsToFilter.size}")
        val currentListings = recommendationsLocalRepository.getListingsSnapshot()
        // Excluded ids are removed before the offset cut, so the count taken applies only to
        // listings that survived exclusion.
        val filteredListings = listingsToFilter.filter { !excludedJobsIds.contains(it.offerId) }
        // When the stored listings plus the new page exceed the offset, only enough filtered
        // listings to reach the offset are kept, capped at the limit. Example: offset 30, 25
        // stored, limit 10 gives 5. If 40 are stored, none are kept.
        val nonEmptyClickedListings = if ((currentListings.size + listingsToFilter.size) > params.offset) {
            // Clamped at zero because take rejects a negative count. When storage already reaches
            // the offset, take gets 0 and returns an empty list instead of throwing.
            val itemsToTake = (params.offset - currentListings.size).coerceAtLeast(0)
            val itemsToTakeTruncated = if (itemsToTake > params.limit) params.limit else itemsToTake
            filteredListings.take(itemsToTakeTruncated)
        } else {
            // When stored plus new listings stay at or below the offset, every listing that passed
            // exclusion is kept, and the limit is not applied.
            filteredListings
        }
        Timber.d("User Recommendations after filter: ${nonEmptyClickedListings.size}")
        return nonEmptyClickedListings
    }

    /**
     * Falls back to the stored install id when no cached user is present.
     */
    protected fun resolveUserId(): String =
        userRepository.getCurrentUser()?.id ?: preferencesRepository.getInstallId()

    protected fun recordNonFatalError(it: Throwable) {
        // Uses a fixed text when the throwable has no message, so showMessage always receives a
        // non-null string.
        nonFatalEventTrackingRepository.showMessage(it.message ?: "Empty error message")
        Timber.d("Couldn't fetch user recommendations")
    }

    protected fun logLoadedRecommendations(recommendedOffers: List<OfferModel>) {
        // joinToString uses its default comma-and-space separator, so ids a and b are logged as
        // "a, b".
        val loadedListingIds = recommendedOffers.joinToString { it.offerId }
        Timber.d("User Recommendations loaded from remote API: %s", loadedListingIds)
    }

    protected fun trackFetchError(error: Throwable) {
        // Only a GenericApiError wrapping a TimeoutError counts as "timeout"; every other failure is
        // tracked as "error".
        if (error is GenericApiError && error.volleyError is TimeoutError) {
            eventTrackingRepository.trackSortChange(
                "timeout",
                "user"
            )
        } else {
            eventTrackingRepository.trackSortChange(
                "error",
                "user"
            )
        }
    }
}
