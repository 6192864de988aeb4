/*
 * Sends page views and actions to Adobe Analytics through AdobeAnalyticsApiWrapper, enriching each
 * call's data map with shared user and app context. configure sets up and starts the wrapper and
 * applies the tracking switch's current state as privacy status; enableTracking and
 * disableTracking change it afterwards. trackAction and trackPageViewInSection both run
 * addCommonData, which fills login state, user status, report suite, push status, location,
 * language, country, user ID and A/B prefix. Page views also get a site section and
 * AdobeTrackCodeAdjustments. The maps are mutated in place, so a caller-supplied map holds these
 * keys after the call.
 */
package com.stepstone.base.core.tracking.reporter

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import app.extensions.getOrPut
import app.strings3.AdobeAppIdProvider
import app.strings3.StringIds
import app.strings3.TrackingParamsProvider
import com.adobe.marketing.mobile.LoggingMode
import com.stepstone.base.core.common.os.LocationAvailability
import com.stepstone.base.core.tracking.AdobeTrackCodeAdjustments
import com.stepstone.base.core.tracking.wrapper.AdobeAnalyticsApiWrapper
import trackingswitch.Tracker
import referrermodel.AssistedLoginUseCase
import java.util.Locale
import javax.inject.Singleton
import toothpick.InjectConstructor

@InjectConstructor
@Singleton
class AdobeAnalyticsReporter(
    private val application: Application,
    private val adobeAnalyticsApiWrapper: AdobeAnalyticsApiWrapper,
    private val trackingParamsProvider: TrackingParamsProvider,
    private val adobeAppIdProvider: AdobeAppIdProvider,
    private val trackingServiceSwitcher: Tracker,
    private val locationUtil: LocationAvailability,
    private val adobeTrackCodeAdjustments: AdobeTrackCodeAdjustments,
) {

    /**
     * Called only for page views, after the common data is added, so the adjustments see the
     * complete map.
     */
    private fun applyAdjustments(trackData: MutableMap<String, String>) {
        adobeTrackCodeAdjustments.applyTrackingCode(trackData)
    }

    private fun getLoggingMode() = LoggingMode.ERROR

    @SuppressLint("StringFormatInvalid")
    private fun addReportSuiteId(trackData: MutableMap<String, String>) {
        // The report suite resource is a format string filled with the current country code; if it
        // resolves to an empty string, no report suite key is added.
        val reportSuiteID = application.getString(StringIds.sc_settings_adobe_analytics_report_suite_id, trackingParamsProvider.currentCountryCode)
        if (reportSuiteID.isNotEmpty()) trackData.getOrPut("site.reportsuiteID", reportSuiteID)
    }

    private fun addSiteSection(siteSection: String, trackData: MutableMap<String, String>) {
        if (siteSection.isNotEmpty()) {
            trackData.getOrPut("site.section", siteSection)
        }
    }

    private fun addCommonData(trackData: MutableMap<String, String>) {
        addLoginState(trackData)
        addUserStatus(trackData)
        addReportSuiteId(trackData)
        addPushNotificationStatus(trackData)
        addLocationEnabled(trackData)
        addLanguage(trackData)
        addCountry(trackData)
        addUniqueUserId(trackData)
        addAbTestPrefix(trackData)
    }

    private fun addUniqueUserId(trackData: MutableMap<String, String>) {
       if(trackingParamsProvider.isUserLoggedIn) trackData.getOrPut("user.uniqueuserID", trackingParamsProvider.uniqueUserId.toString())
    }

    private fun addLoginState(trackData: MutableMap<String, String>) {
        trackData.getOrPut("user.loginstate", trackingParamsProvider.loginState.adobeAnalyticsParameterValue)
    }

    private fun addUserStatus(trackData: MutableMap<String, String>) {
        // User status is added only for a logged-in user whose status is non-empty.
        if(trackingParamsProvider.isUserLoggedIn && trackingParamsProvider.userStatus.isNotEmpty()) {
            trackData.getOrPut("user.status", trackingParamsProvider.userStatus)
        }
    }

    private fun addPushNotificationStatus(trackData: MutableMap<String, String>) {
        trackData.getOrPut("user.pushnotificationstatus", trackingParamsProvider.pushNotificationStatus)
    }

    private fun addLocationEnabled(trackData: MutableMap<String, String>) {
        // The boolean is sent as the text "true" or "false".
        trackData.getOrPut("user.locationenabled", locationUtil.isLocationEnabled().toString())
    }

    private fun addLanguage(trackData: MutableMap<String, String>) {
        // Language is lowercased and country uppercased with a fixed locale, so the values do not
        // depend on the device locale.
        trackData.getOrPut("user.language", trackingParamsProvider.currentLanguage.lowercase(Locale.UK))
    }

    private fun addCountry(trackData: MutableMap<String, String>) {
        trackData.getOrPut("user.country", trackingParamsProvider.currentCountryCode.uppercase(Locale.UK))
    }

    private fun addAbTestPrefix(trackData: MutableMap<String, String>) {
        trackData.getOrPut("user.abtest_prefix", trackingParamsProvider.abTestPrefix)
    }

    fun disableTracking() {
        adobeAnalyticsApiWrapper.setPrivacyStatus(false)
    }

    fun enableTracking() {
        adobeAnalyticsApiWrapper.setPrivacyStatus(true)
    }

    /**
     * Application, dispatch interval and logging mode are set before configure and start. Privacy
     * status is applied last from trackingServiceSwitcher, so the wrapper starts with the switch's
     * current state until enableTracking or disableTracking changes it.
     */
    fun configure() {
        adobeAnalyticsApiWrapper.apply {
            setApplication(application)
            setDispatchInterval(trackingParamsProvider.dispatchInterval)
            setLoggingMode(getLoggingMode())
            configure(adobeAppIdProvider.environmentFileId)
            start()
            fetchVisitorId()
            setPrivacyStatus(trackingServiceSwitcher.isTrackingEnabled())
        }
    }

    /**
     * Per-activity hook, unlike the one-time configure.
     */
    fun collectLifecycleData(activity: Activity) {
        adobeAnalyticsApiWrapper.initialize(activity)
    }

    fun flushQueue() {
        adobeAnalyticsApiWrapper.dispatchPendingEvents()
    }

    fun trackInstallReferrer(referrerDetailsModel: AssistedLoginUseCase) {
        // Only the raw referrer string from the install referrer details is forwarded.
        adobeAnalyticsApiWrapper.trackInstallReferrer(referrerDetailsModel.installReferrerDetails.installReferrer)
    }

    /**
     * The default is a fresh map on each call. Unlike page views, actions get no site section and
     * no track code adjustments.
     */
    fun trackAction(actionName: String, trackData: MutableMap<String, String> = mutableMapOf()) {
        addCommonData(trackData)
        adobeAnalyticsApiWrapper.trackAction(actionName, trackData)
    }

    fun trackPageViewInSection(pageName: String, siteSection: String, trackData: MutableMap<String, String> = mutableMapOf()) {
        // An empty page name drops the whole call, and nothing is sent.
        if (pageName.isEmpty()) return
        // Steps run in this order: site section, then common data, then adjustments.
        addSiteSection(siteSection, trackData)
        addCommonData(trackData)
        applyAdjustments(trackData)
        adobeAnalyticsApiWrapper.trackState(pageName, trackData)
    }

    fun trackPageView(pageName: String, trackData: MutableMap<String, String> = mutableMapOf()) {
        // The empty section makes addSiteSection add no site.section key.
        trackPageViewInSection(pageName, "", trackData)
    }

}
