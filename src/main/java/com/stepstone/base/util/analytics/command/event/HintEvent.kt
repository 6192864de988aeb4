/*
 * Reports a displayed hint to the Adobe reporter as the action "Hint Displayed", with the hint
 * type supplied at construction as its only context value.
 */
package com.stepstone.base.util.analytics.command.event

import android.app.Application
import analytics.AnalyticsEvent
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter

/**
 * A contextual hint was shown; its type is sent as "hint.type".
 */
class HintEvent(
    application: Application,
    private val hintType: String
) : AnalyticsEvent(application) {

    override fun track(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        adobeAnalyticsReporter.trackAction("Hint Displayed", mutableMapOf("hint.type" to hintType))
    }
}
