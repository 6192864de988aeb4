package com.stepstone.base.domain.interactor

import app.api.SavedItemsRepository
import app.threading.BackgroundExecutor
import app.threading.SchedulerProvider
import app.usecase.SingleUseCase
import com.stepstone.base.util.rx.SCRxFactory
import javax.inject.Inject
import p10.v_2

class SCCheckIfUserHavePendingJobsUseCase @Inject constructor(
    threadExecutor: BackgroundExecutor,
    postExecutionThread: SchedulerProvider,
    rxFactory: SCRxFactory,
    private val appliedJobsRepository: SavedItemsRepository
) : SingleUseCase<Boolean, Unit>(threadExecutor, postExecutionThread, rxFactory) {

    override fun buildUseCaseSingle(params: Unit?): v_2<Boolean> =
        appliedJobsRepository.observeListingsSnapshot().map { it.isNotEmpty() }
}
