/*
 * Triggers a user profile synchronisation for a user journey point through UserProfileWorkService,
 * as a completable use case. A null journey point gives an IllegalStateException error instead of
 * a service call.
 */
package com.stepstone.base.domain.interactor

import app.threading.BackgroundExecutor
import app.threading.SchedulerProvider
import app.usecase.CompletableUseCase
import com.stepstone.base.util.rx.SCRxFactory
import profile.UserProfileWorkService
import io.reactivex.Completable
import toothpick.InjectConstructor

@InjectConstructor
class SynchroniseUserProfileUseCase(
    threadExecutor: BackgroundExecutor,
    postExecutionThread: SchedulerProvider,
    rxFactory: SCRxFactory,
    private val userProfileWorkService: UserProfileWorkService
) : CompletableUseCase<String>(
    threadExecutor,
    postExecutionThread,
    rxFactory
) {

    override fun buildUseCaseCompletable(params: String?): Completable {
        return if (params == null) {
            Completable.error(IllegalStateException("User journey point is not provided"))
        } else {
            // fromCallable defers synchronise until subscription, and an exception it throws is
            // delivered as the Completable's error rather than thrown from
            // buildUseCaseCompletable.
            Completable.fromCallable { synchroniseUserProfile(params) }
        }
    }

    private fun synchroniseUserProfile(userJourneyPoint: String) {
        userProfileWorkService.synchronise(userJourneyPoint)
    }
}
