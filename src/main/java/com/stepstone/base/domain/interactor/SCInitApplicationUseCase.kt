/*
 * Runs application startup through InitializationContract as a Completable use case. The params
 * are required, and missing params are reported as an error signal, not as a thrown exception.
 */
package com.stepstone.base.domain.interactor

import app.search.input.InitializationContract
import app.threading.BackgroundExecutor
import app.threading.SchedulerProvider
import app.usecase.CompletableUseCase
import com.stepstone.base.util.rx.SCRxFactory
import javax.inject.Inject
import io.reactivex.Completable
import initialization.InitializationParams

class SCInitApplicationUseCase @Inject constructor(
        private val applicationInitializerService: InitializationContract,
        threadExecutor: BackgroundExecutor,
        postExecutionThread: SchedulerProvider,
        rxFactory: SCRxFactory
) : CompletableUseCase<InitializationParams>(threadExecutor, postExecutionThread, rxFactory) {

    override fun buildUseCaseCompletable(params: InitializationParams?): Completable {
        // run makes params the receiver, so this is the non-null InitializationParams. When params
        // is null, the elvis returns a Completable that fails with IllegalArgumentException once
        // subscribed.
        return params?.run {
            applicationInitializerService.initializeApplication(this)
        } ?: Completable.error(IllegalArgumentException("Params shouldn't be null."))
    }

}
