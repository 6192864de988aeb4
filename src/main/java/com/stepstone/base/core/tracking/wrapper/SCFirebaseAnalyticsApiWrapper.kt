/*
 * Routes collection toggles, consent mode, user properties and events to the FirebaseAnalytics
 * instance of the injected Application. The instance is fetched anew on each call and nothing is
 * cached, so the methods can be called in any order. Consent changes and events are also written
 * to the app log.
 */
package com.stepstone.base.core.tracking.wrapper

import android.annotation.SuppressLint
import android.app.Application
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import javax.inject.Inject
import javax.inject.Singleton
import logging.Logger

@Singleton
class SCFirebaseAnalyticsApiWrapper @Inject constructor(
    private val application: Application
) {

    @SuppressLint("MissingPermission")
    fun setAnalyticsCollectionEnabled(enabled: Boolean) {
        FirebaseAnalytics.getInstance(application).setAnalyticsCollectionEnabled(enabled)
    }

    @SuppressLint("MissingPermission")
    fun setConsentMode(granted: Boolean) {
        // One flag sets all four consent types to the same status; false, for example, denies
        // analytics storage, ad storage, ad user data and ad personalization together.
        val status = if (granted)
            FirebaseAnalytics.ConsentStatus.GRANTED
        else
            FirebaseAnalytics.ConsentStatus.DENIED

        val consents = mapOf(
            FirebaseAnalytics.ConsentType.ANALYTICS_STORAGE to status,
            FirebaseAnalytics.ConsentType.AD_STORAGE to status,
            FirebaseAnalytics.ConsentType.AD_USER_DATA to status,
            FirebaseAnalytics.ConsentType.AD_PERSONALIZATION to status
        )

        FirebaseAnalytics
            .getInstance(application)
            .setConsent(consents)

        Logger.info("Google consents sent: $consents")
    }

    @SuppressLint("MissingPermission")
    fun setUserProperty(propertyName: String, propertyValue: String) {
        FirebaseAnalytics.getInstance(application).setUserProperty(propertyName, propertyValue)
    }

    @SuppressLint("MissingPermission")
    fun logEvent(eventName: String, bundle: Bundle? = null) {
        Logger.debug("Tracking Firebase Analytics action: %s, data: %s", eventName, bundle)
        FirebaseAnalytics.getInstance(application).logEvent(eventName, bundle)
    }
}
