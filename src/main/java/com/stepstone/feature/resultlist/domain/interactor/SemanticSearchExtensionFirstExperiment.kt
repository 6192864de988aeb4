/*
 * Reports whether the semantic-search extensions-first flag is enabled.
 */
package com.stepstone.feature.resultlist.domain.interactor

import app.search.behavior.FeatureFlag
import app.search.input.FeatureFlags
import toothpick.InjectConstructor

@InjectConstructor
class SemanticSearchExtensionFirstExperiment(
        private val featureResolver: FeatureFlags
) {
    /**
     * The flag is read on every access, so a change is seen without rebuilding this object.
     */
    val isEnabled: Boolean
        get() = featureResolver.isFeatureEnabled(FeatureFlag.SEMANTIC_SEARCH_EXTENSIONS_FIRST)
}
