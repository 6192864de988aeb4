/*
 * Builds a Completable that works out which listing IDs to leave out and clears the
 * recommendations store. It then asks the remote repository for recommendations with those IDs,
 * drops any returned offer that still has an excluded ID, and replaces the store's listings with
 * the rest. Errors from any step first go to the authentication failure appender, tagged with
 * SOURCE, and then to tracking, the error display and the authentication failure interceptor. The
 * store is only written on success, and the list is dropped after it is stored, so subscribers see
 * only completion or an error.
 */
package com.stepstone.base.domain.interactor

import app.api.ListingAnalyticsTracker
import app.api.RecommendedListingsRepository
import app.api.SavedItemsRepository
import app.api.SavedListingsStore
import app.api.ScreenView
import app.error.GenericApiError
import app.model.ListingSearchRequest
import app.model.OfferModel
import app.search.input.FeatureFlags
import app.threading.BackgroundExecutor
import app.threading.SchedulerProvider
import app.usecase.CompletableUseCase
import com.android.volley.TimeoutError
import com.stepstone.base.network.error.AuthenticationFailureSourceAppenderSingle
import com.stepstone.base.network.error.SCAuthenticationFailureInterceptor
import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Completable
import io.reactivex.Single
import toothpick.InjectConstructor

/**
 * Fetches the recommendations for the listing that the user applies to and keeps them in the
 * recommendations store, from which the apply confirmation screen shows them. The listing itself
 * and the listings already applied to are left out.
 */
@InjectConstructor
class SCFetchAndStoreListingRecommendationsUseCase(
    threadExecutor: BackgroundExecutor,
    postExecutionThread: SchedulerProvider,
    rxFactory: SCRxFactory,
    private val recommendationsRemoteRepository: RecommendedListingsRepository,
    private val recommendationsLocalRepository: SavedListingsStore,
    private val nonFatalEventTrackingRepository: ScreenView,
    private val appliedJobsRepository: SavedItemsRepository,
    featureResolver: FeatureFlags,
    private val eventTrackingRepository: ListingAnalyticsTracker,
    private val authenticationFailureSourceAppender: AuthenticationFailureSourceAppenderSingle<List<OfferModel>>,
    private val authenticationFailureInterceptor: SCAuthenticationFailureInterceptor
) : CompletableUseCase<ListingSearchRequest>(threadExecutor, postExecutionThread, rxFactory) {

    override fun buildUseCaseCompletable(params: ListingSearchRequest?): Completable {
        // A null request fails at once, and no store or repository is touched.
        params ?: return Completable.error(IllegalArgumentException("recommendation params shouldn't be null"))

        // fromCallable waits until subscription to run excludedIds, so the pending applied IDs are
        // read when the work runs. An exception thrown there follows the same error path as a
        // failed fetch.
        return Single.fromCallable { excludedIds(params) }
            // The recommendations of an earlier listing must not show if this fetch fails.
            .doOnSuccess { recommendationsLocalRepository.markClean() }
            .flatMap { excludedIds ->
                recommendationsRemoteRepository
                    .getRecommendedListings(
                        ListingSearchRequest(params.listingServerId, params.limit, params.userId, excludedIds)
                    )
                    .map { offers -> offers.filter { it.offerId !in excludedIds } }
            }
            .onErrorResumeNext { throwable: Throwable -> authenticationFailureSourceAppender.apply(throwable, SOURCE) }
            .doOnError {
                // Order on error: fetch tracking, then the error display (with a fixed text when
                // the message is null), then the interceptor, all before the error reaches the
                // subscriber.
                trackFetchError(it)
                nonFatalEventTrackingRepository.showError(it.message ?: "Empty error message")
                authenticationFailureInterceptor.accept(it)
            }
            .doOnSuccess { recommendationsLocalRepository.replaceSavedListings(it) }
            .ignoreElement()
    }

    /**
     * Example: listing A, excluded [B, A], pending [C] gives [A, B, C]. The same list goes into
     * the request and is also used to filter the response.
     */
    private fun excludedIds(params: ListingSearchRequest): List<String> =
        (listOf(params.listingServerId) + params.excludedIds.orEmpty() + appliedJobsRepository.getPendingIds()).distinct()

    private fun trackFetchError(error: Throwable) {
        // Only a GenericApiError that wraps a volley TimeoutError counts as a timeout. Any other
        // throwable, including a GenericApiError with a different cause, is reported as an error.
        val failureType = if (error is GenericApiError && error.volleyError is TimeoutError) "timeout" else "error"
        eventTrackingRepository.trackSortChange(failureType, RECOMMENDER_TYPE)
    }

    private companion object {
        /**
         * Passed to the authentication failure appender so the failure names this flow.
         * RECOMMENDER_TYPE is the second argument of every fetch failure event.
         */
        const val SOURCE = "Apply - listing recommendations"
        const val RECOMMENDER_TYPE = "listing"
    }
}
