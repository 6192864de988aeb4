package com.stepstone.base.util.experiment.resultlist

import app.api.DeviceCapabilities
import toothpick.InjectConstructor

@InjectConstructor
class ResultListSearchBarConfig(deviceConfigurationRepository: DeviceCapabilities) {

    /**
     * Computed once at construction, so later changes to the tablet configuration are not reflected.
     */
    private val searchBarHidden = deviceConfigurationRepository.isTablet().not()

    fun isSearchBarHidden(): Boolean = searchBarHidden
}
