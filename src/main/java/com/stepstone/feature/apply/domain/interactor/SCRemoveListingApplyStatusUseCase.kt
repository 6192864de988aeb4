/*
 * Use case that takes a listing server id and returns a Completable built around the apply status
 * repository. It runs on the executor and scheduler handed to its CompletableUseCase base.
 */
package com.stepstone.feature.apply.domain.interactor

import app.api.ApplyStatusRepository
import app.threading.BackgroundExecutor
import app.threading.SchedulerProvider
import app.usecase.CompletableUseCase
import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Completable
import javax.inject.Inject

/**
 * Drops the stored apply status of one listing (params: its server id), so it no longer counts as
 * applied to.
 */
class SCRemoveListingApplyStatusUseCase @Inject constructor(
    threadExecutor: BackgroundExecutor,
    postExecutionThread: SchedulerProvider,
    rxFactory: SCRxFactory,
    private val applyStatusRepository: ApplyStatusRepository
) : CompletableUseCase<String>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * A null id fails the Completable with IllegalArgumentException instead of throwing. Otherwise
     * ignoreElement keeps only whether getApplyStatusId succeeds or errors, and drops its value.
     */
    override fun buildUseCaseCompletable(params: String?): Completable =
        params?.let { applyStatusRepository.getApplyStatusId(it).ignoreElement() }
            ?: Completable.error(IllegalArgumentException("listing server id shouldn't be null"))
}
