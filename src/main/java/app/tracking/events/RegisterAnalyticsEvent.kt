/*
 * Reports a registration to three analytics backends. Adobe gets a Register action with context
 * data, Firebase gets a b2c_reg event, and Adjust gets a simple event whose value comes from the
 * provider. The Adobe parameters flag both account creation and login, and they name the login
 * source. They add the entry source only when a tracking code is given and merge in serialized
 * event entries built by the helper.
 */
package app.tracking.events

import android.app.Application
import app.analytics.AnalyticsEvent
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import com.stepstone.base.core.tracking.reporter.SCAdjustReporter
import com.stepstone.base.core.tracking.reporter.SCFirebaseAnalyticsReporter
import com.stepstone.base.util.analytics.AdjustEventValuesProvider
import com.stepstone.base.util.analytics.command.event.util.SCSerializedEventsHelper

class RegisterAnalyticsEvent(
        application: Application,
        private val serializedEventsHelper: SCSerializedEventsHelper,
        private val adjustEventValuesProvider: AdjustEventValuesProvider,
        private val cidTrackingCode: String,
        private val registerLoginSource: String
) : AnalyticsEvent(application) {

    override fun track(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        adobeAnalyticsReporter.trackAction("Register", buildEventParams())
    }

    override fun trackFirebase(firebaseAnalyticsReporter: SCFirebaseAnalyticsReporter) {
        firebaseAnalyticsReporter.logEvent("b2c_reg")
    }

    override fun trackAdjust(adjustReporter: SCAdjustReporter) {
        adjustReporter.trackSimpleEvent(adjustEventValuesProvider.registrationEventValue())
    }

    private fun buildEventParams(): MutableMap<String, String> {
        val map = mutableMapOf(
                "user.accountcreatedevent" to "1",
                "user.loginevent" to "1",
                "user.registerloginsource" to registerLoginSource
        )
        // An empty cidTrackingCode leaves the entry source key out rather than sending an empty
        // value, so "" yields the three base keys plus the helper's entries.
        if (cidTrackingCode.isNotEmpty()) {
            map["registration.entrysource"] = cidTrackingCode
        }
        // putAll runs last, so a helper key that matches a base key overwrites it.
        map.putAll(serializedEventsHelper.newBuilder().addEvent257().build())
        return map
    }
}
