/*
 * Answers whether the saved items repository currently holds any listings.
 */
package com.stepstone.base.domain.interactor

import app.api.SavedItemsRepository
import app.threading.BackgroundExecutor
import app.threading.SchedulerProvider
import app.usecase.SingleUseCase
import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Single
import javax.inject.Inject

class SCCheckIfUserHavePendingJobsUseCase @Inject constructor(
    threadExecutor: BackgroundExecutor,
    postExecutionThread: SchedulerProvider,
    rxFactory: SCRxFactory,
    private val appliedJobsRepository: SavedItemsRepository
) : SingleUseCase<Boolean, Unit>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * Maps the snapshot to true when it has at least one element. An empty snapshot gives false,
     * and repository errors pass through.
     */
    override fun buildUseCaseSingle(params: Unit?): Single<Boolean> =
        appliedJobsRepository.observeListingsSnapshot().map { it.isNotEmpty() }
}
