/*
 * Reports a sent application to four analytics reporters from one event object: an Adobe page
 * view, a once-only Adjust listing event, a started-then-sent event pair and a named Firebase
 * event. The page view carries fixed KPI flags plus serialized events built from the listing id,
 * and is named by a localized string.
 */
package jobapply.tracking

import android.app.Application
import app.resources4.StringResourceIds
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import com.stepstone.base.core.tracking.reporter.SCAdjustReporter
import com.stepstone.base.core.tracking.reporter.SCFirebaseAnalyticsReporter
import com.stepstone.base.core.tracking.reporter.SCSSAReporter
import com.stepstone.base.util.analytics.AdjustEventValuesProvider
import com.stepstone.base.util.analytics.command.event.util.SCSerializedEventsHelper
import ssa.EventType
import analytics.AnalyticsEvent

class ApplySentTracking(
    application: Application,
    private val adjustEventValuesProvider: AdjustEventValuesProvider,
    private val trackingCode: String,
    private val listingId: String,
    private val userId: String,
    private val serializedEventsHelper: SCSerializedEventsHelper,
) : AnalyticsEvent(application) {

    /**
     * The parameter map is rebuilt on each call, so the serialized events are recomputed every
     * time.
     */
    override fun track(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        adobeAnalyticsReporter.trackPageView(
            additionalParams = buildTrackingParams(),
            eventName = getSuccessText(),
        )
    }

    override fun trackAdjust(adjustReporter: SCAdjustReporter) {
        // Revenue is fixed at zero, and the token is fetched from the provider on each call.
        adjustReporter.trackListingEventOnce(
            adjustEventToken = adjustEventValuesProvider.applySentEventToken(),
            listingId = listingId,
            revenue = 0.0,
        )
    }

    override fun trackEvent(eventReporter: SCSSAReporter) {
        // Started is reported before sent, both with EventType.NONE and for the same listing.
        eventReporter.trackApplyStarted(eventType = EventType.NONE, listingId = listingId)
        eventReporter.trackApplySent(eventType = EventType.NONE, listingId = listingId)
    }

    override fun trackFirebase(firebaseAnalyticsReporter: SCFirebaseAnalyticsReporter) {
        firebaseAnalyticsReporter.logEvent("apply_sent")
    }

    /**
     * The fixed keys are inserted first; putAll from the serialized helper then overwrites any key
     * the two maps share.
     */
    private fun buildTrackingParams(): MutableMap<String, String> {
        return mutableMapOf(
            "tracking.code" to trackingCode,
            "job.listingID" to listingId,
            "user.uniqueuserID" to userId,
            "app.entrysource" to "oca_deeplink_apply",
            "job.applicationstartedkpi" to "1",
            "job.applicationconfirmedkpi" to "1",
            "job.oafsentevent" to "1",
        ).also { params ->
            addSerializedEvents(params)
        }
    }

    private fun addSerializedEvents(params: MutableMap<String, String>) {
        // Each builder step takes the same listing id, and the built map is merged into params in
        // place.
        serializedEventsHelper.newBuilder()
            .withApplyStartedEvent(listingId)
            .withApplyConfirmedEvent(listingId)
            .withApplySentEvent(listingId)
            .withOafSentEvent(listingId)
            .withListingAppliedEvent(listingId)
            .withConversionEvent(listingId)
            .build()
            .let { params.putAll(it) }
    }

    /**
     * The string is resolved from the application each time track runs.
     */
    private fun getSuccessText(): String =
        application.getString(
            StringResourceIds.sc_tracking_state_oca_apply_success,
        )
}
