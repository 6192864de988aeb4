/*
 * Wraps ApplyStatusRepository.getApplyStatus in a SingleUseCase, whose base class receives the
 * background executor, the scheduler provider and the rx factory.
 */
package com.stepstone.feature.apply.domain.interactor

import app.api.ApplyStatusRepository
import app.model.ApplyStatusModel
import app.threading.BackgroundExecutor
import app.threading.SchedulerProvider
import app.usecase.SingleUseCase
import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Single
import javax.inject.Inject

/**
 * Reads the stored apply status of one listing; the params are the listing's server id.
 */
class GetAppliedStatusUseCase @Inject constructor(
    threadExecutor: BackgroundExecutor,
    postExecutionThread: SchedulerProvider,
    rxFactory: SCRxFactory,
    private val applyStatusRepository: ApplyStatusRepository
) : SingleUseCase<ApplyStatusModel, String>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * A null id does not throw here; it becomes a Single that fails with IllegalArgumentException
     * once subscribed, so callers see it in their error handler.
     */
    override fun buildUseCaseSingle(params: String?): Single<ApplyStatusModel> =
        params?.let { applyStatusRepository.getApplyStatus(it) }
            ?: Single.error(IllegalArgumentException("listing server id shouldn't be null"))
}
