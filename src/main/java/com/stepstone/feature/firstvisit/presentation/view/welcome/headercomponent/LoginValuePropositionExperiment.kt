/*
 * Reports, through injection, whether the onboarding login value-proposition feature flag is
 * enabled, reading the flag afresh on each isEnabled call.
 */
package com.stepstone.feature.firstvisit.presentation.view.welcome.headercomponent

import app.search.input.FeatureFlags
import app.search.behavior.FeatureFlag
import toothpick.InjectConstructor

@InjectConstructor
class LoginValuePropositionExperiment(private val featureResolver: FeatureFlags) {

    fun isEnabled() = featureResolver.isFeatureEnabled(FeatureFlag.ONBOARDING_LOGIN_VALUE_PROPOSITION)
}
