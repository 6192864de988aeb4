/*
 * Wraps the listing repository's markCoverLetterGeneratorAsSeen call as a parameterless
 * completable use case. It hands the executor, scheduler provider and Rx factory to the base
 * class.
 */
package com.stepstone.base.domain.interactor

import app.api.ListingRepository
import app.threading.BackgroundExecutor
import app.threading.SchedulerProvider
import app.usecase.CompletableUseCase
import com.stepstone.base.util.rx.SCRxFactory
import javax.inject.Inject

class MarkCLGAsSeenUseCase @Inject constructor(
    private val listingLocalRepository: ListingRepository,
    threadExecutor: BackgroundExecutor,
    postExecutionThread: SchedulerProvider,
    rxFactory: SCRxFactory
) : CompletableUseCase<Unit>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * Sets the stored flag that the CLG was seen.
     */
    override fun buildUseCaseCompletable(params: Unit?) = listingLocalRepository.markCoverLetterGeneratorAsSeen()

}
