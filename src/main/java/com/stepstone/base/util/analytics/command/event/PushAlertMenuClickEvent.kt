/*
 * Reports a click on the push alert menu item to Adobe Analytics. It sends job.alertmenuclick "1",
 * the same key the email alert menu event uses, so only the action name tells them apart.
 */
package com.stepstone.base.util.analytics.command.event

import android.app.Application
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import toothpick.InjectConstructor
import tracking.AnalyticsEvent

@InjectConstructor
class PushAlertMenuClickEvent(application: Application) : AnalyticsEvent(application) {

    override fun track(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        adobeAnalyticsReporter.trackAction(
            "Push Alert Menu Click",
            mutableMapOf("job.alertmenuclick" to "1")
        )
    }

    companion object
}
