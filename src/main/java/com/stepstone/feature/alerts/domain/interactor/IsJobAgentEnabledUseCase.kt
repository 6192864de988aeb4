/*
 * Reports synchronously whether the JOB_AGENT_ALERTS feature flag is enabled, leaving the answer
 * entirely to FeatureFlags. The Unit params value is ignored and may be null.
 */
package com.stepstone.feature.alerts.domain.interactor

import app.search.behavior.FeatureFlag
import app.search.input.FeatureFlags
import app.usecase.BlockingUseCase
import toothpick.InjectConstructor

@InjectConstructor
class IsJobAgentEnabledUseCase(
    private val featureResolver: FeatureFlags
) : BlockingUseCase<Boolean, Unit> {

    override fun executeBlocking(params: Unit?): Boolean {
        return featureResolver.isFeatureEnabled(FeatureFlag.JOB_AGENT_ALERTS)
    }
}
