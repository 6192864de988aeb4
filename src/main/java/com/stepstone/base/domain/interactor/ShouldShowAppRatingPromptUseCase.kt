/*
 * Reports whether the app rating prompt should be shown by returning the Single from the injected
 * AuthStateContract's observeEnabled(), wrapped by the SingleUseCase base class with the injected
 * executor and scheduler.
 */
package com.stepstone.base.domain.interactor

import app.search.input.AuthStateContract
import app.threading.BackgroundExecutor
import app.threading.SchedulerProvider
import app.usecase.SingleUseCase
import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Single
import javax.inject.Inject

class ShouldShowAppRatingPromptUseCase @Inject constructor(
    postExecutionThread: SchedulerProvider,
    rxFactory: SCRxFactory,
    threadExecutor: BackgroundExecutor,
    private val appRatingService: AuthStateContract
) : SingleUseCase<Boolean, Unit>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * params is ignored, so a null Unit behaves the same as Unit.
     */
    override fun buildUseCaseSingle(params: Unit?): Single<Boolean> {
        return appRatingService.observeEnabled()
    }
}
