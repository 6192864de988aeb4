/*
 * Resets the stored cid through CidStore.resetCid() and returns the store's Completable unchanged.
 * The use case takes no parameter.
 */
package com.stepstone.base.domain.interactor

import app.api.CidStore
import app.threading.BackgroundExecutor
import app.threading.SchedulerProvider
import app.usecase.CompletableUseCase
import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Completable
import javax.inject.Inject

class UserEventEmitListingSavedUseCase @Inject constructor(
    postExecutionThread: SchedulerProvider,
    rxFactory: SCRxFactory,
    threadExecutor: BackgroundExecutor,
    private val userEventRepository: CidStore
) : CompletableUseCase<Unit>(
    threadExecutor,
    postExecutionThread,
    rxFactory
) {

    /**
     * params is ignored, so a null Unit still resets the cid.
     */
    override fun buildUseCaseCompletable(params: Unit?): Completable = userEventRepository.resetCid()
}
