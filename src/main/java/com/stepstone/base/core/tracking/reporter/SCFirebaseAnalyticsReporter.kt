/*
 * Logs Firebase Analytics events through SCFirebaseAnalyticsApiWrapper, setting the loginstate
 * user property from TrackingParamsProvider before each event. Collection on or off and consent
 * mode are separate switches. logEventOnce adds deduplication per event name and listing ID
 * through EventsDeduplicationMechanism.
 */
package com.stepstone.base.core.tracking.reporter

import android.os.Bundle
import app.strings3.TrackingParamsProvider
import com.stepstone.base.core.tracking.EventsDeduplicationMechanism
import com.stepstone.base.core.tracking.wrapper.SCFirebaseAnalyticsApiWrapper
import java.io.Serializable
import javax.inject.Singleton
import toothpick.InjectConstructor

@InjectConstructor
@Singleton
class SCFirebaseAnalyticsReporter(
    private val firebaseAnalyticsApiWrapper: SCFirebaseAnalyticsApiWrapper,
    private val trackingParamsProvider: TrackingParamsProvider,
    private val eventsDeduplicationMechanism: EventsDeduplicationMechanism
) {

    fun disableAnalytics() = firebaseAnalyticsApiWrapper.setAnalyticsCollectionEnabled(false)

    fun setAnalyticsEnabled(enabled: Boolean) {
        // Only consent mode changes here; collection itself is toggled by enableAnalytics and
        // disableAnalytics.
        firebaseAnalyticsApiWrapper.setConsentMode(enabled)
    }

    fun enableAnalytics() = firebaseAnalyticsApiWrapper.setAnalyticsCollectionEnabled(true)

    private fun addLoginState() {
        firebaseAnalyticsApiWrapper.setUserProperty("loginstate", trackingParamsProvider.loginState.adobeAnalyticsParameterValue)
    }

    fun logEvent(eventName: String) {
        // The user property is refreshed before every event, so it reflects the login state at the
        // time the event is logged.
        addLoginState()
        firebaseAnalyticsApiWrapper.logEvent(eventName)
    }

    fun logEventWithParameters(eventName: String, parameters: Map<String, Serializable>) {
        addLoginState()
        val bundle = Bundle()
        parameters.keys.forEach {
            // Each map entry is copied into the Bundle as a Serializable under the same key, and
            // an empty map yields an empty Bundle.
            bundle.putSerializable(it, parameters[it])
        }
        firebaseAnalyticsApiWrapper.logEvent(eventName, bundle)
    }

    fun logEventOnce(eventName: String, listingId: String, parameters: Map<String, Serializable>) {
        if (!eventsDeduplicationMechanism.isDuplicate(eventName, listingId)) {
            // The event is recorded before it is logged, so repeats of the same event name and
            // listing ID are dropped.
            eventsDeduplicationMechanism.recordEvent(eventName, listingId)
            logEventWithParameters(eventName, parameters)
        }
    }
}
