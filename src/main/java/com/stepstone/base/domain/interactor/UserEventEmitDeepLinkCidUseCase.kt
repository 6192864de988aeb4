/*
 * Stores the cid carried by Params in the injected CidStore as a completable use case.
 */
package com.stepstone.base.domain.interactor

import app.api.CidStore
import app.threading.BackgroundExecutor
import app.threading.SchedulerProvider
import app.usecase.CompletableUseCase
import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Completable
import javax.inject.Inject

class UserEventEmitDeepLinkCidUseCase @Inject constructor(
        postExecutionThread: SchedulerProvider,
        rxFactory: SCRxFactory,
        threadExecutor: BackgroundExecutor,
        private val userEventRepository: CidStore
) : CompletableUseCase<UserEventEmitDeepLinkCidUseCase.Params>(
        threadExecutor,
        postExecutionThread,
        rxFactory
) {

    /**
     * A null Params completes without touching the store. Because Params.cid is non-null by type,
     * the null check only has an effect when Params itself is missing.
     */
    override fun buildUseCaseCompletable(params: Params?): Completable =
        if (params?.cid != null) userEventRepository.saveCid(params.cid)
        else Completable.complete()

    data class Params(val cid: String)
}
