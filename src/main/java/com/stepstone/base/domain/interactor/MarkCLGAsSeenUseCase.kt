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
     * Marking the CLG as seen clears every stored listing instead of flagging one.
     */
    override fun buildUseCaseCompletable(params: Unit?) = listingLocalRepository.clearListings()

}
