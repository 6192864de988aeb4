/*
 * Builds one reactive chain that gathers saved and pending job ids, clears the previous first page
 * from the local listings store, and requests recommended listings from the remote repository with
 * those ids excluded. On success it stores the filtered result. On error it passes the failure to
 * the authentication-failure appender, then tracks and records it, marks the store as not loaded,
 * and gives it to the interceptor. The excluded-id list is created per call and shared by closure
 * between the collection, request and filtering steps, so those steps must keep this order.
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
import app.threading.BackgroundExecutor
import app.threading.SchedulerProvider
import com.stepstone.base.network.error.AuthenticationFailureSourceAppenderSingle
import com.stepstone.base.network.error.SCAuthenticationFailureInterceptor
import com.stepstone.base.util.rx.SCRxFactory
import com.stepstone.feature.discover.presentation.viewmodel.SCAbstractDiscoverViewModel
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.SingleSource
import toothpick.InjectConstructor
import logging.Logger

/**
 * Fetches the first page of user recommendations and store them in local storage.
 */
@InjectConstructor
class SCFetchAndStoreDiscoverFirstPageUserRecommendationsUseCase(threadExecutor: BackgroundExecutor,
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
                                                                 private val authenticationFailureInterceptor: SCAuthenticationFailureInterceptor)
    : DiscoverRecommendationsUseCase(threadExecutor,
                                     postExecutionThread,
                                     rxFactory,
                                     recommendationsLocalRepository,
                                     nonFatalEventTrackingRepository,
                                     userRepository,
                                     preferenceRepository,
                                     eventTrackingRepository) {

    // A null pagination returns an error Completable at once, so no repository is touched. The
    // listings emitted on success serve only the side effects below and are dropped by
    // ignoreElement.
    override fun buildUseCaseCompletable(params: SCAbstractDiscoverViewModel.Pagination?): Completable {
        val pagination = params
        if (pagination == null) return Completable.error(IllegalArgumentException("recommendation params shouldn't be null"))

        // This list is filled inside fromCallable when the Completable is subscribed, not when it
        // is built. The flatMap and filter steps read it only after that collection has run.
        val excludedIds = ArrayList<String>()
        // The callable emits Unit, whose value is ignored. Store and remote work begins only on
        // subscription.
        return Single.fromCallable { collectExcludedJobIds(excludedIds) }
                .doOnSuccess { clearUserRecommendations() }
                .flatMap { recommendationsRemoteRepository.getRecommendedListingsFor(resolveUserId(), pagination.limit, excludedIds) }
                .doOnSuccess { logLoadedRecommendations(it) }
                .onErrorResumeNext { appendAuthenticationFailureSource(it) }
                .doOnError {
                    // This block runs after onErrorResumeNext, so it sees the errors emitted by
                    // the source the appender returned.
                    trackFetchError(it)
                    recordNonFatalError(it)

                    // By this point the clearing step has already run, so a failed fetch leaves
                    // the store flagged as not loaded.
                    recommendationsLocalRepository.setLoaded(false)

                    // The interceptor is called last, after tracking, recording and the store
                    // update.
                    authenticationFailureInterceptor.accept(it)
                }
                .doOnSuccess {
                    // This runs only on success. filterListings receives the same excludedIds list
                    // and pagination that were used for the remote request.
                    val filteredRecommendations = filterListings(it, excludedIds, pagination)

                    recommendationsLocalRepository.apply {
                        appendSavedListings(filteredRecommendations)
                        // Loaded is true only when filtering leaves at least one listing. For
                        // example, 10 fetched listings that all filter out mean an empty list is
                        // appended and loaded is set to false.
                        setLoaded(filteredRecommendations.isNotEmpty())
                    }
                }
                .ignoreElement()
    }

    private fun appendAuthenticationFailureSource(throwable: Throwable): SingleSource<out List<OfferModel>> {
        // The label identifies this first-page request to the appender, and the source it returns
        // takes the failed one's place in the chain.
        return authenticationFailureSourceAppender.apply(throwable, "Suggested - first page")
    }

    // This method mutates the given list instead of returning one. An id present in both sources
    // is added twice: 3 saved and 2 pending ids with one overlap still log a size of 5.
    private fun collectExcludedJobIds(excludedJobIds: ArrayList<String>) {
        val savedJobIds = savedJobsRepository.getSavedJobIds()
        val pendingIds = appliedJobsRepository.getPendingIds()
        excludedJobIds.addAll(savedJobIds)
        excludedJobIds.addAll(pendingIds)
        Logger.log("ExcludedIds: ${excludedJobIds.size}")
    }

    // Clears the listings a previous first page left in the store.
    private fun clearUserRecommendations() {
        // The refresh and the log run only when the store reports a non-empty list, so an empty
        // store is left untouched.
        if (recommendationsLocalRepository.isSavedListNotEmpty()) {
            recommendationsLocalRepository.refreshSavedListings()
            Logger.log("Clearing user recommendations from local repository")
        }
    }

}
