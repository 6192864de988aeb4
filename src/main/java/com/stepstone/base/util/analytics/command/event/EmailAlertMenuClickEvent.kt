/*
 * Reports a click on the email alert menu item to Adobe Analytics. It sends job.alertmenuclick
 * "1", the same key the push alert menu event sends, so only the action name separates the two.
 */
package com.stepstone.base.util.analytics.command.event

import android.app.Application
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import toothpick.InjectConstructor
import tracking.AnalyticsEvent

@InjectConstructor
class EmailAlertMenuClickEvent(application: Application) : AnalyticsEvent(application) {

    override fun track(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        adobeAnalyticsReporter.trackAction(
            "Email Alert Menu Click",
            mutableMapOf("job.alertmenuclick" to "1")
        )
    }

    companion object
}
