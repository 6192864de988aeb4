/*
 * Clears the JobDetailsRepository cache as a Completable, but only when the session is logged in
 * and the ads feature flag is on. In every other case it completes at once without touching the
 * repository.
 */
package com.stepstone.feature.profile.domain.interactor

import app.jobdetails.repository.JobDetailsRepository
import app.search.input.FeatureFlags
import app.search2.UnitResultSource
import app.threading.BackgroundExecutor
import app.threading.SchedulerProvider
import app.usecase.CompletableUseCase
import com.stepstone.base.util.SCSessionUtil
import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Completable
import toothpick.InjectConstructor

@InjectConstructor
class SynchronizeWorkPreferencesUseCase(
        threadExecutor: BackgroundExecutor,
        postExecutionThread: SchedulerProvider,
        rxFactory: SCRxFactory,
        private val sessionUtil: SCSessionUtil,
        private val workPreferencesRepository: JobDetailsRepository,
        private val featureResolver: FeatureFlags
) : CompletableUseCase<Unit>(threadExecutor, postExecutionThread, rxFactory),
        UnitResultSource {

    /**
     * Both checks run when the Completable is built, so a later login or flag change does not
     * alter a Completable already returned. Because && short-circuits, isAdsEnabled is never
     * queried for a logged-out session.
     */
    override fun buildUseCaseCompletable(params: Unit?) =
            if (sessionUtil.isLoggedIn() && featureResolver.isAdsEnabled())
                workPreferencesRepository.clearCache()
            else
                Completable.complete()
}
