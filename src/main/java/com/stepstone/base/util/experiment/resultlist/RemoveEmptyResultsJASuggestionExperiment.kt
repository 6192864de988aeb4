/*
 * Reports whether the flag that removes the job alert suggestion from empty result lists is on.
 * The flag is read again on every access.
 */
package com.stepstone.base.util.experiment.resultlist

import app.search.input.FeatureFlags
import app.search.behavior.FeatureFlag
import toothpick.InjectConstructor

@InjectConstructor
class RemoveEmptyResultsJASuggestionExperiment(private val featureResolver: FeatureFlags) {

    val isEnabled: Boolean
        get() = featureResolver.isFeatureEnabled(FeatureFlag.EXPERIMENT_EMPTY_RESULT_LIST_REMOVE_JA_SUGGESTION)
}
