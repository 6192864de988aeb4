/*
 * Reports whether job alert creation push is enabled by asking the feature resolver on every call,
 * caching nothing.
 */
package com.stepstone.base.util.experiment.alerts

import features.FeatureFlag
import toothpick.InjectConstructor
import domain.FeatureResolver

@InjectConstructor
class AlertPushEnabledExperiment(private val featureResolver: FeatureResolver) {

    fun isAlertPushEnabled(): Boolean = featureResolver.isFeatureEnabled(FeatureFlag.JOB_ALERT_CREATION_PUSH_ENABLED)
}
