/*
 * Picks the predicted-salary layout for the listing screen. It uses the improved layout when the
 * IMPROVED_SALARY_INFO_ON_LISTING flag is enabled and the standard one otherwise.
 */
package com.stepstone.base.core.singlelisting.presentation.view.displaystategy.predictedsalary

import app.search.input.FeatureFlags
import app.resources8.LayoutResources
import app.search.behavior.FeatureFlag
import toothpick.InjectConstructor

@InjectConstructor
class PredictedSalaryInfoLayoutProvider(
        private val featureResolver: FeatureFlags
) {

    fun getLayoutRes(): Int =
            if (isImprovedSalaryInfoEnabled()) {
                LayoutResources.component_predicted_salary_improved
            } else {
                LayoutResources.component_predicted_salary
            }

    /**
     * Public, so callers can read the same flag value that getLayoutRes branches on.
     */
    fun isImprovedSalaryInfoEnabled(): Boolean =
            featureResolver.isFeatureEnabled(FeatureFlag.IMPROVED_SALARY_INFO_ON_LISTING)
}
