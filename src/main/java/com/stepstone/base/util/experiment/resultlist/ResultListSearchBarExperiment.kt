/*
 * Gates the result list search bar on a feature toggle and on the device not being excluded.
 */
package com.stepstone.base.util.experiment.resultlist

import device.DeviceConfigurationRepository
import feature.FeatureResolver
import toggle.FeatureToggle
import toothpick.InjectConstructor

@InjectConstructor
class ResultListSearchBarExperiment(
    private val featureResolver: FeatureResolver,
    private val deviceConfigurationRepository: DeviceConfigurationRepository
) {

    /**
     * Short-circuits: the device check runs only when the toggle is on.
     */
    fun isSearchBarEnabled(): Boolean =
        featureResolver.isEnabled(FeatureToggle.RESULT_LIST_SEARCH_BAR_ENABLED) && !deviceConfigurationRepository.isExcludedDevice()
}
