/*
 * Sends an apply status to the repository only for logged-in users, with the stored country name
 * attached and change notification requested. For guest sessions it completes at once and writes
 * nothing.
 */
package com.stepstone.feature.apply.domain.interactor

import app.api.ApplyStatusRepository
import app.api.SettingsStore
import app.model.ApplyStatusModel
import app.threading.BackgroundExecutor
import app.threading.SchedulerProvider
import app.usecase.CompletableUseCase
import com.stepstone.base.util.SCSessionUtil
import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Completable
import javax.inject.Inject

class UpdateListingApplyStatusUseCase @Inject constructor(
    private val applyStatusRepository: ApplyStatusRepository,
    private val preferencesRepository: SettingsStore,
    private val sessionUtil: SCSessionUtil,
    threadExecutor: BackgroundExecutor,
    postExecutionThread: SchedulerProvider,
    rxFactory: SCRxFactory
) : CompletableUseCase<ApplyStatusModel>(threadExecutor, postExecutionThread, rxFactory) {

    override fun buildUseCaseCompletable(params: ApplyStatusModel?): Completable =
        when {
            // Null params reach the subscriber as an error signal instead of being thrown from the
            // build call.
            params == null -> Completable.error(IllegalArgumentException("Params shouldn't be null."))
            // The login state is read when the Completable is built, not when it is subscribed to.
            sessionUtil.isLoggedIn() -> {
                // The country name is also read at build time and passed along with the status.
                applyStatusRepository.updateApplyStatus(
                    applyStatus = params,
                    countryCode = preferencesRepository.getCountryName(),
                    shouldNotifyAboutApplyStatusChange = true
                )
            }
            else -> Completable.complete()
        }
}
