/*
 * Sends an apply status to the repository together with the stored country name, wrapped in a
 * Completable that the CompletableUseCase base runs with the given executors. A null model fails
 * with IllegalArgumentException before anything else is checked.
 */
package com.stepstone.base.core.singlelisting.harmonisedapply

import app.api.ApplyStatusRepository
import app.api.SettingsStore
import app.model.ApplyStatusModel
import app.threading.BackgroundExecutor
import app.threading.SchedulerProvider
import app.usecase.CompletableUseCase
import com.stepstone.base.util.SCSessionUtil
import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Completable
import toothpick.InjectConstructor

@InjectConstructor
internal class UpdateListingHarmonisedApplyStatusUseCase(
    private val applyStatusRepository: ApplyStatusRepository,
    private val preferencesRepository: SettingsStore,
    private val sessionUtil: SCSessionUtil,
    threadExecutor: BackgroundExecutor,
    postExecutionThread: SchedulerProvider,
    rxFactory: SCRxFactory,
) : CompletableUseCase<ApplyStatusModel?>(threadExecutor, postExecutionThread, rxFactory) {

    override fun buildUseCaseCompletable(params: ApplyStatusModel?): Completable {
        return if (params == null) {
            Completable.error(IllegalArgumentException("Params shouldn't be null."))
        } else if (!sessionUtil.isLoggedIn()) {
            // A logged-out user gets a successful completion with no request, so callers cannot
            // tell a skipped update from a sent one.
            Completable.complete()
        } else {
            // The country name is read each time the completable is built, so every execution uses
            // the current setting.
            applyStatusRepository.updateApplyStatus(params, preferencesRepository.getCountryName(), true)
        }
    }
}
