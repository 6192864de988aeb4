/*
 * Looks up map coordinates for an address through the coordinates use case and keeps the slider's
 * radius for the circle drawn around them. The view observes mapLocation and radiusState.
 * setRadius only stores the value, so the circle changes only once updateCircle or onMapReady
 * publishes it. The radius is null when neither the current search nor the configuration gives
 * one, and the metre and search values then read 0.
 */
package com.stepstone.base.core.autocomplete.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import autocomplete.AutocompleteListener
import com.google.android.gms.maps.model.LatLng
import com.stepstone.base.core.autocomplete.domain.interactor.GetCoordinatesFormLocationNameUseCase
import com.stepstone.base.core.common.data.SCResourcesRepository
import logging.Logger

/**
 * The radius step of the location autocomplete: the chosen place on the map with a circle of the
 * chosen radius (in kilometres) around it.
 */
class MapWithRadiusViewModel(
    private val autocompleteListener: AutocompleteListener,
    private val getCoordinatesFormLocationNameUseCase: GetCoordinatesFormLocationNameUseCase,
    private val resourcesRepository: SCResourcesRepository,
    private val radiusSliderValuesHelper: RadiusSliderValuesHelper
) : ViewModel() {

    data class RadiusState(val radius: Int?)

    private val mutableMapLocation = MutableLiveData<LatLng?>()
    private val mutableRadiusState = MutableLiveData<RadiusState>()

    /**
     * Starts at the helper's initial radius with its fraction dropped, e.g. 25.0 becomes 25.
     */
    private var radius: Int? = radiusSliderValuesHelper.initialRadius()?.toInt()

    fun mapLocation(): LiveData<LatLng?> = mutableMapLocation

    fun radiusState(): LiveData<RadiusState> = mutableRadiusState

    fun setAddress(address: String) {
        // Only a successful lookup publishes. A failure is logged with the address, and the map
        // keeps its previous location.
        getCoordinatesFormLocationNameUseCase.executeWithActions(address, { location ->
            mutableMapLocation.value = location
        }, { error -> Logger.error(error, "No coordinates for %s", address) })
    }

    fun setRadius(radius: Int) {
        // Snapped to the nearest offered radius, e.g. 23 becomes 25 when 10, 25 and 50 are
        // offered.
        this.radius = radiusSliderValuesHelper.nearestRadius(radius)
    }

    fun updateCircle() {
        mutableRadiusState.value = RadiusState(radius)
    }

    fun onMapReady() = updateCircle()

    fun onSearchRequested() = autocompleteListener.onLocationClicked()

    /**
     * Kilometres to metres for the circle, e.g. 25 gives 25000.0, and a null radius gives 0.0.
     */
    fun radiusMeters(): Double = (radius ?: 0) * METERS_IN_KILOMETER

    fun maxRadius(): Float = radiusSliderValuesHelper.maxRadius()

    fun initialRadius(): Float? = radiusSliderValuesHelper.initialRadius()

    fun searchRadius(): Int = radius ?: 0

    override fun onCleared() {
        super.onCleared()
        getCoordinatesFormLocationNameUseCase.dispose()
    }

    private companion object {
        const val METERS_IN_KILOMETER = 1000.0
    }
}
