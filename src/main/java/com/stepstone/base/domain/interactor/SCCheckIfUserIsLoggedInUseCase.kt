/*
 * Reports the session's logged-in state as a Single.
 */
package com.stepstone.base.domain.interactor

import app.threading.BackgroundExecutor
import app.threading.SchedulerProvider
import app.usecase.SingleUseCase
import com.stepstone.base.util.SCSessionUtil
import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Single
import javax.inject.Inject

class SCCheckIfUserIsLoggedInUseCase @Inject constructor(
        threadExecutor: BackgroundExecutor, postExecutionThread: SchedulerProvider,
        rxFactory: SCRxFactory,
        private val sessionUtil: SCSessionUtil
) : SingleUseCase<Boolean, Unit>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * fromCallable defers isLoggedIn until subscription, so each subscription reads the current
     * state. A thrown exception becomes an error signal.
     */
    override fun buildUseCaseSingle(params: Unit?): Single<Boolean> = Single.fromCallable { sessionUtil.isLoggedIn() }
}
