/*
 * Synchronises applied jobs only when the user is logged in and the applied-jobs synchronization
 * flag is enabled; otherwise it completes without doing any work. Both conditions are read into
 * Singles and zipped into a pair, and that pair picks between the sync chain and an empty
 * completion. On failure, the error first goes through the authentication-source appender and is
 * then passed to the authentication failure interceptor as a side effect.
 */
package com.stepstone.base.domain.interactor

import app.api.SavedItemsRepository
import app.rx.RxSingles
import app.search.behavior.FeatureFlag
import app.search.input.FeatureFlags
import app.threading.BackgroundExecutor
import app.threading.SchedulerProvider
import app.usecase.CompletableUseCase
import com.stepstone.base.network.error.AuthenticationFailureSourceAppenderCompletable
import com.stepstone.base.network.error.SCAuthenticationFailureInterceptor
import com.stepstone.base.util.SCSessionUtil
import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class SCSynchronizeAppliedJobsUseCase @Inject constructor(
    threadExecutor: BackgroundExecutor,
    postExecutionThread: SchedulerProvider,
    rxFactory: SCRxFactory,
    private val sessionUtil: SCSessionUtil,
    private val appliedJobsRepository: SavedItemsRepository,
    private val featureResolver: FeatureFlags,
    private val authenticationFailureSourceAppender: AuthenticationFailureSourceAppenderCompletable,
    private val authenticationFailureInterceptor: SCAuthenticationFailureInterceptor
) : CompletableUseCase<Unit>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * Example: a user who is logged in while the flag is off gives (true, false), which falls to
     * the else branch and completes at once.
     */
    public override fun buildUseCaseCompletable(params: Unit?): Completable =
        RxSingles.zipPair(
            loggedInState(),
            appliedSyncEnabledState()
        ).flatMapCompletable { (isLoggedIn, isAppliedSyncEnabled) ->
            when {
                isLoggedIn && isAppliedSyncEnabled -> syncAppliedJobs()
                else -> Completable.complete()
            }
        }

    /**
     * Single.just evaluates isLoggedIn() when the Completable is built, not on subscription, so
     * the value is a snapshot; the flag check below behaves the same way.
     */
    private fun loggedInState() = Single.just(sessionUtil.isLoggedIn())

    private fun appliedSyncEnabledState() =
        Single.just(featureResolver.isFeatureEnabled(FeatureFlag.APPLIED_JOBS_SYNCHRONIZATION))

    /**
     * The server sync runs first, then the stored list is loaded; failures are tagged with the
     * "Applied jobs" source before the authentication interceptor handles them.
     */
    private fun syncAppliedJobs() =
        fetchAppliedJobs()
            .andThen(loadAppliedJobs())
            .onErrorResumeNext(::appendAuthenticationSource)
            .doOnError(authenticationFailureInterceptor)

    private fun fetchAppliedJobs() =
        appliedJobsRepository.sync()

    private fun loadAppliedJobs() =
        appliedJobsRepository.syncSavedItems()

    /**
     * Returns what the appender produces for the throwable with the fixed source label. That
     * result replaces the failed chain, so any error it emits is what doOnError sees.
     */
    private fun appendAuthenticationSource(throwable: Throwable) =
        authenticationFailureSourceAppender.apply(throwable, "Applied jobs")
}
