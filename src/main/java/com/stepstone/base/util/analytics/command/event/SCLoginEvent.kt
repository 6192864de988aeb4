/*
 * Reports a login to three reporters: an Adjust login token, an Adobe "Login" action carrying the
 * register/login source, and a Firebase b2c_login event. The Adjust token comes from a provider
 * that ServiceLocator injects during construction.
 */
package com.stepstone.base.util.analytics.command.event

import android.app.Application
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import com.stepstone.base.core.tracking.reporter.SCAdjustReporter
import com.stepstone.base.core.tracking.reporter.SCFirebaseAnalyticsReporter
import com.stepstone.base.util.analytics.AdjustEventValuesProvider
import injection.ServiceLocator
import analytics.AnalyticsEvent
import javax.inject.Inject

class SCLoginEvent(
        application: Application,
        private val registerLoginSource: String
) : AnalyticsEvent(application) {

    @Inject
    lateinit var adjustEventValuesProvider: AdjustEventValuesProvider

    init {
        // Must run before trackAdjust, which reads the lateinit adjustEventValuesProvider.
        ServiceLocator.inject(this)
    }

    override fun trackAdjust(adjustReporter: SCAdjustReporter) {
        // The token is read from the provider on each call and sent as an event without
        // parameters.
        adjustReporter.trackSimpleEvent(adjustEventValuesProvider.loginToken())
    }

    override fun track(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        adobeAnalyticsReporter.trackAction("Login", buildLoginParams().toMutableMap())
    }

    override fun trackFirebase(firebaseAnalyticsReporter: SCFirebaseAnalyticsReporter) {
        // Name-only Firebase event; no parameters are attached.
        firebaseAnalyticsReporter.logEvent("b2c_login")
    }

    /**
     * Builds a new HashMap on each call; registerLoginSource is passed as given, e.g. "email"
     * gives user.registerloginsource=email next to user.loginevent=1.
     */
    private fun buildLoginParams(): Map<String, String> =
            hashMapOf<String, String>().apply {
                put("user.loginevent", "1")
                put("user.registerloginsource", registerLoginSource)
            }
}
