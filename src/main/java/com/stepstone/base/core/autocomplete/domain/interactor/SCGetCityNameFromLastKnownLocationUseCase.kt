/*
 * Wraps the location repository's current-location name lookup as a use case. The Unit parameter
 * is ignored, so a null parameter is accepted, and any failure or delay comes from the
 * repository's Single.
 */
package com.stepstone.base.core.autocomplete.domain.interactor

import app.threading.BackgroundExecutor
import app.threading.SchedulerProvider
import app.usecase.SingleUseCase
import autocomplete.LocationRepository
import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Single
import javax.inject.Inject

/**
 * The name of the city where the device was last located.
 */
class SCGetCityNameFromLastKnownLocationUseCase @Inject constructor(
    threadExecutor: BackgroundExecutor,
    postExecutionThread: SchedulerProvider,
    rxFactory: SCRxFactory,
    private val locationRepository: LocationRepository
) : SingleUseCase<String, Unit>(threadExecutor, postExecutionThread, rxFactory) {

    override fun buildUseCaseSingle(params: Unit?): Single<String> = locationRepository.getCurrentLocationName()
}
