/*
 * Records a failed recommendations request as an Adobe action, passing the caller's failure type
 * and recommender type strings unchanged under recommender.error and recommender.type.
 */
package com.stepstone.base.util.analytics.command.event

import android.app.Application
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import tracking.AnalyticsEvent

class RecommendationsRequestFailureEvent(
    application: Application,
    private val failureType: String,
    private val recommenderType: String
) : AnalyticsEvent(application) {

    override fun track(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        adobeAnalyticsReporter.trackAction(
            actionName = "Recommendations Request Failure",
            trackData = mutableMapOf(
                "recommender.error" to failureType,
                "recommender.type" to recommenderType
            )
        )
    }
}
