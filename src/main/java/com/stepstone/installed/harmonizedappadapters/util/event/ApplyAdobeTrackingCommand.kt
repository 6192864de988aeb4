/*
 * Sends one Adobe action, named by the apply event's eventName, with the given key-value map as
 * its data. When no map is passed, the default is an empty map.
 */
package com.stepstone.installed.harmonizedappadapters.util.event

import android.app.Application
import apply.ApplyEvent
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import analytics.AnalyticsEvent
import javax.inject.Inject

class ApplyAdobeTrackingCommand @Inject constructor(
    application: Application,
    private val applyEvent: ApplyEvent,
    private val abodeTrackData: Map<String, String> = mutableMapOf()
) : AnalyticsEvent(application) {

    override fun track(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        // The reporter receives a new mutable copy, so the constructor's map is never changed by
        // it.
        adobeAnalyticsReporter.trackAction(applyEvent.eventName, abodeTrackData.toMutableMap())
    }
}
