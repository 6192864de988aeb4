/*
 * Drives Adjust attribution and event tracking through SCAdjustApiWrapper. initialize reads the
 * app token, secret ID and four info strings from resources and starts the SDK. It routes
 * attribution results into an Adobe action and deferred deep links to the provider's listener.
 * Other methods toggle the SDK and forward session lifecycle, push token, consents, referrer and
 * customer ID. Each tracking method creates an event, injects its payload, then tracks it, and
 * trackListingEventOnce deduplicates through EventsDeduplicationMechanism.
 */
package com.stepstone.base.core.tracking.reporter

import android.app.Application
import android.net.Uri
import app.extensions.putIfNotNull
import app.strings3.StringIds
import app.strings3.TrackingParamsProvider
import com.stepstone.base.core.common.SCIdGenerator
import com.stepstone.base.core.tracking.EventsDeduplicationMechanism
import com.stepstone.base.core.tracking.wrapper.SCAdjustApiWrapper
import referrermodel.AssistedLoginUseCase
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SCAdjustReporter @Inject constructor(
    private val application: Application,
    private val adjustApiWrapper: SCAdjustApiWrapper,
    private val adobeAnalyticsReporter: AdobeAnalyticsReporter,
    private val trackingParamsProvider: TrackingParamsProvider,
    private val idGenerator: SCIdGenerator,
    private val eventsDeduplicationMechanism: EventsDeduplicationMechanism
) {

    /**
     * Returns an empty string when the user is logged out or the ID is null.
     */
    private fun getUniqueUserId() = if (trackingParamsProvider.isUserLoggedIn) trackingParamsProvider.uniqueUserId.orEmpty() else ""

    fun enableAdjust() {
        adjustApiWrapper.setEnabled(true)
    }

    fun disableAdjust() {
        adjustApiWrapper.setEnabled(false)
    }

    fun initialize() {
        val adjustAppToken = application.getString(StringIds.sc_settings_tracker_adjust_app_token)
        val adjustSecretId = application.getString(StringIds.sc_settings_tracker_adjust_secret_id)
        val adjustIntId1 = application.getString(StringIds.sc_settings_tracker_adjust_info_1)
        val adjustIntId2 = application.getString(StringIds.sc_settings_tracker_adjust_info_2)
        val adjustIntId3 = application.getString(StringIds.sc_settings_tracker_adjust_info_3)
        val adjustIntId4 = application.getString(StringIds.sc_settings_tracker_adjust_info_4)

        // Attribution fields are collected with putIfNotNull into a fresh map and sent as an Adobe
        // action, which AdobeAnalyticsReporter.trackAction then fills with its common data.
        adjustApiWrapper.initialize(adjustAppToken, true, attributionCallback = { network, campaign, adgroup, creative ->
                val trackDate = mutableMapOf<String, String>()
                trackDate.putIfNotNull("Adjust Network", network)
                trackDate.putIfNotNull("Adjust Campaign", campaign)
                trackDate.putIfNotNull("Adjust AdGroup", adgroup)
                trackDate.putIfNotNull("Adjust Creative", creative)
                adobeAnalyticsReporter.trackAction("Adjust Campaign Data Received", trackDate)
            }, deepLinkHandler = trackingParamsProvider.deferredDeeplinkListener,
            secretId = adjustSecretId,
            info1 = adjustIntId1,
            info2 = adjustIntId2,
            info3 = adjustIntId3,
            info4 = adjustIntId4
        )
    }

    fun updateUserId() {
        // Blank IDs become null, so a logged-out user injects null rather than an empty string;
        // the value passed on comes from a second call to getUniqueUserId.
        val uniqueUserId = getUniqueUserId().takeUnless(String::isBlank)?.let {
            getUniqueUserId()
        }
        adjustApiWrapper.injectCustomerId(uniqueUserId)
    }

    fun resumeSession() {
        adjustApiWrapper.onResume()
    }

    fun pauseSession() {
        adjustApiWrapper.onPause()
    }

    fun trackInstallReferrer(referrerDetails: AssistedLoginUseCase) {
        adjustApiWrapper.configureReferrer(referrerDetails, application)
    }

    fun setFirebaseToken(fireBaseToken: String) {
        adjustApiWrapper.setPushToken(fireBaseToken)
    }

    fun setConsent(analytics: Boolean, advertising: Boolean) {
        adjustApiWrapper.sendThirdPartyConsents(analytics, advertising)
    }

    fun trackDeepLink(eventName: String?, uri: Uri) {
        // The deep-link event is tracked before handleDeeplink receives the same URI.
        adjustApiWrapper.createEvent(eventName).let { event ->
            adjustApiWrapper.injectDeeplink(event, uri)
            adjustApiWrapper.trackEvent(event)
        }
        adjustApiWrapper.handleDeeplink(uri)
    }

    fun trackSimpleEvent(eventName: String?) {
        adjustApiWrapper.trackEventByName(eventName)
    }

    fun trackListingEventOnce(eventName: String?, listingId: String, listingPerformance: Double?) {
        // The event is recorded before it is tracked, so repeated calls with the same name and
        // listing ID send one event.
        if (!eventsDeduplicationMechanism.isDuplicate(eventName, listingId)) {
            eventsDeduplicationMechanism.recordEvent(eventName, listingId)
            trackListingEvent(eventName, listingId, listingPerformance)
        }
    }

    fun trackListingEvent(eventName: String?, productId: String, listingPerformance: Double?) {
        adjustApiWrapper.createEvent(eventName, listingPerformance).let { event ->
            adjustApiWrapper.injectTransactionConfirmed(event, productId, idGenerator.generateId(), null)
            adjustApiWrapper.trackEvent(event)
        }
    }

    fun trackProductsEvent(eventName: String?, productIds: List<String>) {
        adjustApiWrapper.createEvent(eventName).let { event ->
            adjustApiWrapper.injectViewListing(event, productIds)
            adjustApiWrapper.trackEvent(event)
        }
    }

    fun trackProductEvent(eventName: String?, productId: String, listingPerformance: Double?) {
        adjustApiWrapper.createEvent(eventName, listingPerformance).let { event ->
            adjustApiWrapper.injectViewProduct(event, productId)
            adjustApiWrapper.trackEvent(event)
        }
    }
}
