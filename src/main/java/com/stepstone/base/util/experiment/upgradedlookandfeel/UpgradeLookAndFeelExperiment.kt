/*
 * Reports whether the upgraded look and feel is enabled by asking the feature resolver afresh on
 * every call.
 */
package com.stepstone.base.util.experiment.upgradedlookandfeel

import features.FeatureFlag
import toothpick.InjectConstructor
import domain.FeatureResolver

@InjectConstructor
class UpgradeLookAndFeelExperiment(private val featureResolver: FeatureResolver) {

    fun isUpgradeLookAndFeelEnabled(): Boolean = featureResolver.isFeatureEnabled(FeatureFlag.UPGRADE_LOOK_AND_FEEL)
}
