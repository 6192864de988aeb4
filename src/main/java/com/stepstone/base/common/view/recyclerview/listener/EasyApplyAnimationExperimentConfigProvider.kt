/*
 * Tells the result list whether the easy-apply animation experiment is on, by asking the feature
 * flags.
 */
package com.stepstone.base.common.view.recyclerview.listener

import app.search.behavior.FeatureFlag
import app.search.input.FeatureFlags

/**
 * Whether the result list plays the easy-apply animation while it scrolls (an experiment, off
 * unless switched on in the debug settings).
 */
class EasyApplyAnimationExperimentConfigProvider(private val featureFlags: FeatureFlags) {

    /**
     * The flag is read on each call and never cached, so a changed flag applies at the next check.
     */
    fun isExperimentEnabled(): Boolean =
        featureFlags.isFeatureEnabled(FeatureFlag.EASY_APPLY_ANIMATION_EXPERIMENT)
}
