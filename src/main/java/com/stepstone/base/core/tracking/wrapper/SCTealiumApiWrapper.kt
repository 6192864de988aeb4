/*
 * Builds and drives the tracking instance stored in tealium. initialize reads the account and
 * profile from string resources, adds the collectors, the visitor service module and two
 * dispatchers, and then creates the instance. Every other method except trackInstallReferrer reads
 * tealium, so initialize must run first; otherwise the lateinit property throws
 * UninitializedPropertyAccessException. Consent is set either directly through grantConsent or by
 * applying a ConsentPolicy, and events are sent as TrackingEvent objects.
 */
package com.stepstone.base.core.tracking.wrapper

import android.app.Application
import app.strings3.StringIds
import collectors.AppInfo
import collectors.ConnectivityInfo
import collectors.DeviceInfo
import collectors.LifecycleInfo
import collectors.TimeInfo
import com.adobe.marketing.mobile.MobileServices
import commands.AppRemoteCommand
import consent.ConsentPolicy
import consent.ConsentStatus
import consent.applyConsentPolicy
import dispatch.TrackingEvent
import javax.inject.Singleton
import logging.Logger
import modules.TrackingModules
import remotecommands.RemoteCommands
import remotecommands.remoteCommands
import tagging.LanguageApi
import tagging.TrackerConfig
import tagging.TrackingCollectors
import tagging.TrackingDispatchers
import tagging.TrackingEnvironment
import tagmanagement.TagManagement
import tagmanagement.remoteConfigEnabled
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class SCTealiumApiWrapper(
        private val application: Application)
{
    /**
     * Assigned only in initialize, and public, so callers can also reach the instance directly.
     */
    lateinit var tealium: LanguageApi

    /**
     * Always resolves to the production environment; there is no switch here.
     */
    private val environment: TrackingEnvironment
        get() = TrackingEnvironment.PROD

    fun onStart() {
        tealium.activate()
    }

    fun trackLaunch() {
        tealium.join("FXYiCQoh")
    }

    fun initialize() {
        val account = application.getString(StringIds.sc_settings_tracker_tealium_account)
        val profile = application.getString(StringIds.sc_settings_tracker_tealium_profile)
        // Fixed name under which the instance is created.
        val instanceName = "main"

        val eventualConfig = TrackerConfig(
            application,
            account,
            profile,
            environment
        )

        eventualConfig.collectors().addAll(
            setOf(
                TrackingCollectors.AppInfo,
                TrackingCollectors.ConnectivityInfo,
                TrackingCollectors.DeviceInfo,
                TrackingCollectors.TimeInfo,
                TrackingCollectors.LifecycleInfo
            ))

        eventualConfig.modules().addAll(
            setOf(
                TrackingModules.VisitorService
            ))

        eventualConfig.dispatchers().addAll(
            setOf(
                TrackingDispatchers.TagManagement,
                TrackingDispatchers.RemoteCommands
            ))

        // Remote configuration stays off, so the collectors, modules and dispatchers added above
        // are what the instance runs with.
        eventualConfig.remoteConfigEnabled = false

        // initializing Tealium instance
        tealium = LanguageApi.create(instanceName, eventualConfig) {
            // remoteCommands may be null, and in that case AppRemoteCommand is silently not
            // registered.
            val s = remoteCommands

            s?.add(AppRemoteCommand(application))
        }
    }

    fun trackInstallReferrer(installReferrer: String) {
        Logger.debug("Processing install referrer: $installReferrer")
        // Goes through Adobe MobileServices rather than the tealium instance, so it works even
        // before initialize.
        MobileServices.processGooglePlayInstallReferrerUrl(installReferrer)
    }

    fun grantConsent() {
        // Sets the status directly on the consent manager, without going through a ConsentPolicy.
        tealium.consentManager().setStatus(ConsentStatus.CONSENTED)
    }

    fun setConsentPolicy(consentPolicy: ConsentPolicy) {
        applyConsentPolicy(tealium.consentSettings(), consentPolicy)
    }

    /**
     * The data map is passed as the event payload without changes.
     */
    fun trackEvent(eventName: String, data: Map<String, String>) {
        Logger.debug("Tracking Tealium event: %s, data: %s", eventName, data)
        tealium.track(TrackingEvent(eventName, data))
    }

    companion object
}
