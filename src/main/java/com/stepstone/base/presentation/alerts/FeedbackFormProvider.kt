/*
 * Shows the Qualtrics feedback survey when FeedbackFormConditionProvider allows it. The form is
 * turned off before the intercept is evaluated, so it opens at most once until its conditions are
 * reset.
 */
package com.stepstone.base.presentation.alerts

import android.content.Context
import com.qualtrics.digital.Qualtrics
import toothpick.InjectConstructor

@InjectConstructor
class FeedbackFormProvider(
        private val qualtrics: Qualtrics,
        private val conditionProvider: FeedbackFormConditionProvider
) {

    /**
     * Returns true once an intercept evaluation has started, whether or not it passes; a false
     * result instead resets debug suppression, so a later call can show the debug form again.
     */
    fun showFeedbackForm(context: Context): Boolean {
        return if (conditionProvider.shouldShowFeedbackForm()) {
            conditionProvider.disableFormDisplay()
            // The survey is only displayed, with its impression and click recorded first, when the
            // intercept passes.
            qualtrics.evaluateIntercept(FORM_INTERCEPT_ID) { interceptResult ->
                if (interceptResult.passed()) {
                    interceptResult.recordImpression()
                    interceptResult.recordClick()
                    qualtrics.displayTarget(context, interceptResult.surveyUrl)
                }
            }
            true
        } else {
            conditionProvider.onNewSearchStarted()
            false
        }
    }

    /**
     * Sets up the Qualtrics project that evaluateIntercept in showFeedbackForm works against.
     */
    fun initializeQualtrics(context: Context) {
        qualtrics.initializeProject(QUALTRICS_BRAND_NAME, QUALTRICS_PROJECT_ID, context)
    }

    private companion object {
        const val FORM_INTERCEPT_ID = "YOUR_INTERCEPT_ID"
        const val QUALTRICS_BRAND_NAME = "examplebrand"
        const val QUALTRICS_PROJECT_ID = "YOUR_PROJECT_ID"
    }
}
