/*
 * Records a login button click as an Adobe action that carries only its name, with no data map and
 * no other reporter overridden.
 */
package com.stepstone.base.util.analytics.command.event

import android.app.Application
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import tracking.AnalyticsEvent

class LoginButtonClickEvent(application: Application) : AnalyticsEvent(application) {

    override fun track(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        adobeAnalyticsReporter.trackAction("Login Button click")
    }
}
