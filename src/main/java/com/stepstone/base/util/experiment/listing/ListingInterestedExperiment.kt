/*
 * Reports whether the listing "interested" button experiment flag is on. The flag is read again on
 * every access of isEnabled.
 */
package com.stepstone.base.util.experiment.listing

import app.search.input.FeatureFlags
import app.search.behavior.FeatureFlag
import toothpick.InjectConstructor

@InjectConstructor
class ListingInterestedExperiment(private val featureResolver: FeatureFlags) {

    val isEnabled: Boolean
        get() = featureResolver.isFeatureEnabled(FeatureFlag.LISTING_INTERESTED_BUTTON_EXPERIMENT)
}
