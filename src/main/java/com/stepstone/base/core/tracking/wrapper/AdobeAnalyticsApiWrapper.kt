/*
 * Wraps the Adobe Mobile SDK in one injectable singleton, so callers can configure, start and
 * track without calling MobileCore directly. setApplication or initialize hands MobileCore its
 * Application, configure sets the app ID, and start registers the extensions before booting the
 * core. After that, actions and states are forwarded along with their context data. initialize and
 * dispatchPendingEvents map onto the SDK lifecycle start and pause calls. The only state kept here
 * is the visitor ID cached by fetchVisitorId.
 */
package com.stepstone.base.core.tracking.wrapper

import android.app.Activity
import android.app.Application
import com.adobe.marketing.mobile.Analytics
import com.adobe.marketing.mobile.Identity
import com.adobe.marketing.mobile.InvalidInitException
import com.adobe.marketing.mobile.Lifecycle
import com.adobe.marketing.mobile.LoggingMode
import com.adobe.marketing.mobile.MobileCore
import com.adobe.marketing.mobile.MobilePrivacyStatus
import com.adobe.marketing.mobile.MobileServices
import com.adobe.marketing.mobile.Signal
import com.adobe.marketing.mobile.UserProfile
import logging.Logger
import javax.inject.Singleton

@Singleton
class AdobeAnalyticsApiWrapper {
    /**
     * Empty until the callback from fetchVisitorId runs, so anything read before then is the empty
     * default; the setter is private, so only that callback writes it.
     */
    var visitorId: String = ""
        private set

    /**
     * Called from start just before MobileCore.start, so every extension is registered by the time
     * the core boots.
     */
    private fun registerExtensions() {
        MobileServices.registerExtension()
        Identity.registerExtension()
        Analytics.registerExtension()
        Lifecycle.registerExtension()
        Signal.registerExtension()
        UserProfile.registerExtension()
    }

    fun initialize(activity: Activity) {
        MobileCore.setApplication(activity.application)
        // Null means the lifecycle start carries no additional context data.
        MobileCore.lifecycleStart(null)
    }

    fun configure(configAppId: String) {
        MobileCore.configureWithAppID(configAppId)
    }

    fun dispatchPendingEvents() {
        // Pending events are dispatched by pausing the lifecycle session; initialize holds the
        // matching lifecycleStart call.
        MobileCore.lifecyclePause()
    }

    fun trackInstallReferrer(installReferrer: String) {
        Logger.debug("Processing install referrer: $installReferrer")
        MobileServices.processGooglePlayInstallReferrerUrl(installReferrer)
    }

    fun setApplication(application: Application) {
        MobileCore.setApplication(application)
    }

    fun setLoggingMode(mode: LoggingMode) {
        MobileCore.setLogLevel(mode)
    }

    fun setDispatchInterval(interval: Int) {
        // The interval is sent as a runtime override of the analytics.batchLimit key, which
        // updateConfiguration merges into the current configuration.
        MobileCore.updateConfiguration(mapOf("analytics.batchLimit" to interval))
    }

    fun setPrivacyStatus(optIn: Boolean) {
        val status = if (optIn) MobilePrivacyStatus.OPT_IN else MobilePrivacyStatus.OPT_OUT
        MobileCore.setPrivacyStatus(status)
    }

    fun fetchVisitorId() {
        // Asynchronous: visitorId changes only when the callback fires, which may be after this
        // method returns.
        Identity.getExperienceCloudId { visitorId = it }
    }

    fun start() {
        // InvalidInitException is logged and swallowed, so callers never see a failed start; it
        // appears only in the log.
        try {
            registerExtensions()
            MobileCore.start(null)
        } catch (e: InvalidInitException) {
            Logger.error(e, "Adobe Analytics start failed")
        }
    }

    fun trackAction(action: String, contextData: Map<String, String>) {
        Logger.debug("Tracking Sitecatalyst action: %s, data: %s", action, contextData)
        MobileCore.trackAction(action, contextData)
    }

    fun trackState(state: String, contextData: Map<String, String>) {
        Logger.debug("Tracking Sitecatalyst state: %s, data: %s", state, contextData)
        MobileCore.trackState(state, contextData)
    }
}
