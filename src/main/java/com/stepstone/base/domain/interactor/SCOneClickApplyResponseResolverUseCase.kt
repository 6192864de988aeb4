/*
 * Fetches the one-click-apply status for an id string from OneClickApplyService as a Single,
 * through the SingleUseCase base with the given executors and rx factory.
 */
package com.stepstone.base.domain.interactor

import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Single
import javax.inject.Inject
import app.model.OneClickApplyStatus as OneClickApplyResponse
import app.api.OneClickApplyService
import app.threading.BackgroundExecutor
import app.threading.SchedulerProvider
import app.usecase.SingleUseCase

class SCOneClickApplyResponseResolverUseCase @Inject constructor(
    threadExecutor: BackgroundExecutor,
    postExecutionThread: SchedulerProvider,
    rxFactory: SCRxFactory,
    private val oneClickApplyRepository: OneClickApplyService
) : SingleUseCase<OneClickApplyResponse, String>(threadExecutor, postExecutionThread, rxFactory) {

    override fun buildUseCaseSingle(params: String?): Single<OneClickApplyResponse> {
        // A null id is returned as Single.error rather than thrown, so callers see the
        // IllegalArgumentException in onError.
        if (params == null) return Single.error(IllegalArgumentException("params shouldn't be null"))
        return oneClickApplyRepository.getOneClickApplyStatus(params)
    }
}
