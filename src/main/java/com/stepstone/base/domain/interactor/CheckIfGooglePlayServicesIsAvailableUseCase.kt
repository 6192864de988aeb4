/*
 * Reports whether the Play services availability check returns its success status, as a use case
 * that takes no parameter. The threading helpers are handed to the SingleUseCase base class.
 */
package com.stepstone.base.domain.interactor

import com.stepstone.base.util.googleplay.SCGoogleApiAvailability
import com.stepstone.base.util.rx.SCRxFactory
import app.threading.BackgroundExecutor
import app.threading.SchedulerProvider
import io.reactivex.Single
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
     * fromCallable defers the check until subscription, so it runs again on each subscribe and not
     * when the use case is built; an exception thrown by the check becomes the Single's error.
     */
    override fun buildUseCaseSingle(params: Unit?): Single<Boolean> = Single.fromCallable { isPlayServicesAvailable() }

    // 0 is the success status of the availability check
    private fun isPlayServicesAvailable() = googleApiAvailability.checkAvailability() == 0
}
