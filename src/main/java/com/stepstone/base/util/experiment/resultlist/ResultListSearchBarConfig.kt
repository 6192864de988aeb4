package com.stepstone.base.util.experiment.resultlist

import app.api.DeviceCapabilities
import toothpick.InjectConstructor

@InjectConstructor
class ResultListSearchBarConfig(deviceConfigurationRepository: DeviceCapabilities) {

    /**
     * Computed once at construction, so later changes to location availability are not reflected.
     */
    private val searchBarHidden = deviceConfigurationRepository.isLocationAvailable().not()

    fun isSearchBarHidden(): Boolean = searchBarHidden
}
