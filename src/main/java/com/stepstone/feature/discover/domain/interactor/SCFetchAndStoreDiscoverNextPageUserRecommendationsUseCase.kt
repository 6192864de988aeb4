/*
 * Fetches the next page of user recommendations and appends it to the locally stored listings. It
 * first gathers the ids to exclude: those already stored, the saved job ids and the pending ids.
 * It then asks the remote repository for a page of limit size for the resolved user. The base
 * class filters that page, and the result is stored and tracked. Failures go through the
 * authentication failure appender; if an error still comes out, it is tracked, reported as
 * non-fatal and passed to the authentication interceptor. The returned Completable carries no
 * value.
 */
package com.stepstone.feature.discover.domain.interactor

import app.api.ListingAnalyticsTracker
import app.api.RecommendedListingsRepository
import app.api.SavedItemsRepository
import app.api.SavedJobsRepository
import app.api.SavedListingsStore
import app.api.ScreenView
import app.api.SettingsStore
import app.api.UserAccountRepository
import app.model.OfferModel
import app.model.ids
import app.search.tracking.SearchMode
import app.threading.BackgroundExecutor
import app.threading.SchedulerProvider
import com.stepstone.base.network.error.AuthenticationFailureSourceAppenderSingle
import com.stepstone.base.network.error.SCAuthenticationFailureInterceptor
import com.stepstone.base.util.rx.SCRxFactory
import com.stepstone.feature.discover.presentation.viewmodel.SCAbstractDiscoverViewModel
import io.reactivex.Completable
import io.reactivex.Single
import toothpick.InjectConstructor

@InjectConstructor
class SCFetchAndStoreDiscoverNextPageUserRecommendationsUseCase(
    threadExecutor: BackgroundExecutor,
    postExecutionThread: SchedulerProvider,
    rxFactory: SCRxFactory,
    nonFatalEventTrackingRepository: ScreenView,
    preferenceRepository: SettingsStore,
    userRepository: UserAccountRepository,
    private val recommendationsRemoteRepository: RecommendedListingsRepository,
    private val recommendationsLocalRepository: SavedListingsStore,
    private val eventTrackingRepository: ListingAnalyticsTracker,
    private val savedJobsRepository: SavedJobsRepository,
    private val appliedJobsRepository: SavedItemsRepository,
    private val authenticationFailureSourceAppender: AuthenticationFailureSourceAppenderSingle<List<OfferModel>>,
    private val authenticationFailureInterceptor: SCAuthenticationFailureInterceptor
) : DiscoverRecommendationsUseCase(
    threadExecutor,
    postExecutionThread,
    rxFactory,
    recommendationsLocalRepository,
    nonFatalEventTrackingRepository,
    userRepository,
    preferenceRepository,
    eventTrackingRepository
) {

    /**
     * The null check runs when the Completable is built and yields an erroring Completable rather
     * than throwing. The fetch itself runs only on subscription.
     */
    override fun buildUseCaseCompletable(paramSCs: SCAbstractDiscoverViewModel.Pagination?): Completable =
        if (paramSCs == null) {
            // completes with an error
            Completable.error(IllegalArgumentException("recommendation paramSCs shouldn't be null"))
        } else {
            // A new list is created on each build and shared by reference. It is filled inside
            // fromCallable, then read by the remote request and again by filterListings, so both
            // see the same excluded ids.
            val excludedJobsIds = arrayListOf<String>()
            // collects the excluded ids, then fetches the next page from remote
            Single.fromCallable {
                // Fills the shared list and emits it. flatMap ignores the emitted value and reads
                // the captured list instead.
                collectExcludedJobIds(excludedJobsIds)
            }
                .flatMap {
                    // Only limit goes to the remote call. The offset and current page are used
                    // after the response, when filtering and tracking.
                    recommendationsRemoteRepository.getRecommendedListingsFor(
                        resolveUserId(),
                        paramSCs.limit,
                        excludedJobsIds
                    )
                }
                .doOnSuccess { logLoadedRecommendations(it) }
                // on error, resumes with the authentication failure source
                .onErrorResumeNext { throwable ->
                    authenticationFailureSourceAppender.apply(throwable, "Suggested - next page")
                }
                // on error
                .doOnError { error ->
                    trackFetchError(error)
                    recordNonFatalError(error)
                    // Runs only if the appender's source also errors. doOnError does not consume
                    // the error, so it still reaches the subscriber after these three calls.
                    authenticationFailureInterceptor.accept(error)
                }
                // on success, stores the filtered listings and tracks the page
                .doOnSuccess { model ->
                    val nonEmptyListings = filterListings(model, excludedJobsIds, paramSCs)
                    // Adds the filtered page to the stored listings.
                    recommendationsLocalRepository.appendSavedListings(nonEmptyListings)
                    // The page sent is currentPage + 1, so currentPage 2 is tracked as page 3. The
                    // ids tracked come from the whole response, not just the filtered listings
                    // that were stored.
                    eventTrackingRepository.trackResultsPage(
                        paramSCs.currentPage + 1,
                        model.ids().toTypedArray(),
                        SearchMode.DISCOVER
                    )
                }
                .ignoreElement()
        }

    /**
     * Fills the caller's list in place and returns it. The three sources are added with no
     * deduplication, so an id present in both storage and saved jobs appears twice.
     */
    private fun collectExcludedJobIds(idList: ArrayList<String>): ArrayList<String> {
        val jobOfferIdsFromLocallyStoredRecommendations = recommendationsLocalRepository.getListingsSnapshot().ids()
        val savedJobIds = savedJobsRepository.getSavedJobIds()
        val appliedJobIds = appliedJobsRepository.getPendingIds()
        idList.addAll(jobOfferIdsFromLocallyStoredRecommendations)
        idList.addAll(savedJobIds)
        idList.addAll(appliedJobIds)
        return idList
    }
}
