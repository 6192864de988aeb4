/*
 * Supplies the number of applied jobs as one Long value, read from the applied-items repository.
 */
package com.stepstone.feature.myjobs.domain.interactor

import app.api.SavedItemsRepository
import app.threading.BackgroundExecutor
import app.threading.SchedulerProvider
import app.usecase.SingleUseCase
import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Single
import q20.a0_2
import toothpick.InjectConstructor

@InjectConstructor
internal class SCGetAppliedJobsCountUseCase(
        threadExecutor: BackgroundExecutor,
        postExecutionThread: SchedulerProvider,
        rxFactory: SCRxFactory,
        private val appliedJobsRepository: SavedItemsRepository
) : SingleUseCase<Long, a0_2>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * The a0_2 parameter is never read, so null and non-null calls behave the same; the Single
     * from observeSavedCount is returned unchanged, and its value or error reaches the caller
     * directly.
     */
    override fun buildUseCaseSingle(params: a0_2?): Single<Long> = appliedJobsRepository.observeSavedCount()

}
