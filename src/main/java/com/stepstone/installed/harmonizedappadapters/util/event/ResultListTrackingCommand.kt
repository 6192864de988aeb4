/*
 * Sends an Adobe action named by the result list event's eventName, with a new mutable copy of the
 * data map. The class is internal to its module and overrides only the Adobe hook.
 */
package com.stepstone.installed.harmonizedappadapters.util.event

import android.app.Application
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import javax.inject.Inject
import analytics.AnalyticsEvent
import resultlist.analytics.ResultListEvent

internal class ResultListTrackingCommand @Inject constructor(
    application: Application,
    private val resultListEvent: ResultListEvent,
    private val trackData: Map<String, String>
) : AnalyticsEvent(application) {

    override fun track(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        adobeAnalyticsReporter.trackAction(resultListEvent.eventName, trackData.toMutableMap())
    }

}
