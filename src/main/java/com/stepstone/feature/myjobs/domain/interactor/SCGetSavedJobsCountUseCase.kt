/*
 * Supplies the number of saved jobs as one Long value, read from the saved-jobs repository.
 */
package com.stepstone.feature.myjobs.domain.interactor

import app.api.SavedJobsRepository
import app.threading.BackgroundExecutor
import app.threading.SchedulerProvider
import app.usecase.SingleUseCase
import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Single
import q20.a0_2
import toothpick.InjectConstructor

@InjectConstructor
internal class SCGetSavedJobsCountUseCase(
        threadExecutor: BackgroundExecutor,
        postExecutionThread: SchedulerProvider,
        rxFactory: SCRxFactory,
        private val savedJobsRepository: SavedJobsRepository
) : SingleUseCase<Long, a0_2>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * The a0_2 parameter is never read, so null and non-null calls behave the same; the Single
     * from observeSavedJobsCount is returned unchanged, and its value or error reaches the caller
     * directly.
     */
    override fun buildUseCaseSingle(params: a0_2?): Single<Long> = savedJobsRepository.observeSavedJobsCount()

}
