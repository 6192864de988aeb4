package com.stepstone.base.domain.interactor

import com.stepstone.base.util.googleplay.SCGoogleApiAvailability
import com.stepstone.base.util.rx.SCRxFactory
import app.threading.BackgroundExecutor
import app.threading.SchedulerProvider
import p10.v_2
import toothpick.InjectConstructor
import app.usecase.SingleUseCase

@InjectConstructor
class CheckIfGooglePlayServicesIsAvailableUseCase(
        threadExecutor: BackgroundExecutor,
        postExecutionThread: SchedulerProvider,
        rxFactory: SCRxFactory,
        private val googleApiAvailability: SCGoogleApiAvailability)
    : SingleUseCase<Boolean, Unit>(
        threadExecutor,
        postExecutionThread,
        rxFactory) {

    /**
     * The check runs lazily inside the single, so it executes on the use case's scheduler per
     * subscription, not at build time.
     */
    override fun buildUseCaseSingle(params: Unit?): v_2<Boolean> = v_2.fromCallable { isPlayServicesAvailable() }

    // 0 is the success status of the availability check
    private fun isPlayServicesAvailable() = googleApiAvailability.checkAvailability() == 0
}
