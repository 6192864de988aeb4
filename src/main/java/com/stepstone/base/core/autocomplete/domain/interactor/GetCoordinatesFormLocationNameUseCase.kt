/*
 * Geocodes a place name into a LatLng by delegating to the location repository. Threading is left
 * to the SingleUseCase base, which receives the executor, scheduler provider and Rx factory.
 */
package com.stepstone.base.core.autocomplete.domain.interactor

import app.threading.BackgroundExecutor
import app.threading.SchedulerProvider
import app.usecase.SingleUseCase
import autocomplete.LocationRepository
import com.google.android.gms.maps.model.LatLng
import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Single
import javax.inject.Inject

/**
 * The coordinates of a place given by its name (the address shown on the radius map).
 */
class GetCoordinatesFormLocationNameUseCase @Inject constructor(
    threadExecutor: BackgroundExecutor,
    postExecutionThread: SchedulerProvider,
    rxFactory: SCRxFactory,
    private val locationRepository: LocationRepository
) : SingleUseCase<LatLng, String>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * The name is required: a null parameter throws IllegalArgumentException when the Single is
     * built, before the repository is called.
     */
    override fun buildUseCaseSingle(params: String?): Single<LatLng> = locationRepository.geocodeLocation(requireNotNull(params))
}
