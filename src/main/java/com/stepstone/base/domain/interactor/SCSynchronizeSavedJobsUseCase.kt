/*
 * The login check is made when the Completable is built, so the choice between syncing and
 * completing reflects the session at that moment, not at subscription.
 */
package com.stepstone.base.domain.interactor

import app.api.SavedJobsRepository
import app.threading.BackgroundExecutor
import app.threading.SchedulerProvider
import app.usecase.CompletableUseCase
import com.stepstone.base.util.SCSessionUtil
import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Completable
import javax.inject.Inject

/**
 * Synchronises saved jobs with the server only for a logged-in user; a logged-out user gets an
 * immediate completion.
 */
class SCSynchronizeSavedJobsUseCase @Inject constructor(
    private val sessionUtil: SCSessionUtil,
    private val savedJobsRepository: SavedJobsRepository,
    threadExecutor: BackgroundExecutor,
    postExecutionThread: SchedulerProvider,
    rxFactory: SCRxFactory
) : CompletableUseCase<Unit>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * The Unit parameter is ignored. When the user is logged in, the repository's sync Completable
     * is returned with no operators added, so its errors reach the subscriber as they are.
     */
    public override fun buildUseCaseCompletable(params: Unit?): Completable =
        when {
            sessionUtil.isLoggedIn() -> savedJobsRepository.sync()
            else -> Completable.complete()
        }
}
