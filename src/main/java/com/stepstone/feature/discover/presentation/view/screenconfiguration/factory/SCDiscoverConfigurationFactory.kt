package com.stepstone.feature.discover.presentation.view.screenconfiguration.factory

import app.discover.DiscoverDelegate
import app.discover.SingleRecommendationDelegate
import com.stepstone.feature.discover.presentation.view.DiscoverFragment
import toothpick.InjectConstructor

/**
 * Factory that creates delegate for [DiscoverFragment].
 */
@InjectConstructor
class SCDiscoverConfigurationFactory {

    /**
     * Creates configuration of [DiscoverFragment].
     *
     * @param fragment [DiscoverFragment] object of which the configuration should be created
     * @return [DiscoverDelegate] created configuration
     */
    fun createConfiguration(fragment: DiscoverFragment): DiscoverDelegate {
        // Always returns a single-recommendation delegate; no other delegate is chosen from the
        // fragment.
        return SingleRecommendationDelegate(fragment)
    }
}
