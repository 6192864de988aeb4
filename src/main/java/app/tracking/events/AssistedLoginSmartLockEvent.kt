/*
 * Reports an assisted-login Smart Lock state to Adobe Analytics as the AssistedLogin_SmartLock
 * action. The state string is carried under a single context key.
 */
package app.tracking.events

import android.app.Application
import app.analytics.AnalyticsEvent
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter

class AssistedLoginSmartLockEvent(
        application: Application,
        private val smartLockState: String
) : AnalyticsEvent(application) {

    override fun track(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        adobeAnalyticsReporter.trackAction("AssistedLogin_SmartLock", mutableMapOf(
                "login.assisted_smartlock_state" to smartLockState
        ))
    }
}
