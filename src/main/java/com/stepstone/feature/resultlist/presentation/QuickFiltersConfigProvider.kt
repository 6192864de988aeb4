package com.stepstone.feature.resultlist.presentation

import app.api.DeviceCapabilities
import app.search.behavior.FeatureFlag
import app.search.behavior.FeatureFlag2
import app.search.input.FeatureFlags
import toothpick.InjectConstructor

@InjectConstructor
class QuickFiltersConfigProvider(
    private val featureResolver: FeatureFlags,
    private val deviceConfigurationRepository: DeviceCapabilities
) {

    /**
     * Quick filters need both a non-tablet device and the feature flag; either one alone keeps
     * them off.
     */
    fun isQuickFiltersEnabled() =
        !deviceConfigurationRepository.isTablet() &&
            featureResolver.isFeatureEnabled(FeatureFlag.QUICK_FILTERS_ON_RESULT_LIST)

    fun getQuickFiltersConfig() =
        featureResolver.getFeatureVariant(FeatureFlag2.QUICK_FILTERS_CONFIG)
}
