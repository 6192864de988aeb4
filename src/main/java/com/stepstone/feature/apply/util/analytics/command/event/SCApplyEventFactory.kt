/*
 * All but two events here are ActionTrackEvents that createEvent builds from a track name and a
 * string map. The applications event and the send-clicked event use their own types. Optional
 * values are added through putIfNotNull, so a null value never reaches a map and its key is left
 * out. Listing events start from listingData, which holds job.listingID only when the listing has
 * a server id, and some of them add further keys.
 */
package com.stepstone.feature.apply.util.analytics.command.event

import analytics.AnalyticsEvent
import android.app.Application
import app.extensions.putIfNotNull
import app.model.Listing
import com.stepstone.base.util.analytics.command.event.ActionTrackEvent
import com.stepstone.base.util.analytics.command.event.util.SCSerializedEventsHelper
import toothpick.InjectConstructor
import tracking.events.ApplicationsEvent
import tracking.events.NativeApplySendClickedEvent

/**
 * Builds the action events of the apply flow; listing events carry the listing id.
 */
@InjectConstructor
class SCApplyEventFactory(
    private val application: Application,
    private val serializedEventsHelper: SCSerializedEventsHelper
) {

    /**
     * Every track name passes through here, and the map is handed to ActionTrackEvent unchanged,
     * together with the application.
     */
    fun createEvent(trackName: String, trackData: Map<String, String>): AnalyticsEvent =
        ActionTrackEvent(application, trackName, trackData)

    /**
     * With result "ok" and the other three values null, the map is {job.applyresult=ok}. With all
     * four null, the event is sent with an empty map.
     */
    fun createApplyResultEvent(result: String?, errorLocation: String?, listingId: String?, listingPosition: String?) =
        createEvent(
            "Apply Result",
            mutableMapOf<String, String>()
                .putIfNotNull("job.applyresult", result)
                .putIfNotNull("job.applyerrorlocation", errorLocation)
                .putIfNotNull("job.listingID", listingId)
                .putIfNotNull("job.listingposition", listingPosition)
        )

    /**
     * Sends an empty map. The overload that takes a listing builds an ApplicationsEvent instead of
     * calling createEvent.
     */
    fun createApplyEvent() = createEvent("Apply", emptyMap())

    /**
     * The applications event of a listing whose application went out.
     */
    fun createApplyEvent(listing: Listing): AnalyticsEvent = ApplicationsEvent(application, listing, serializedEventsHelper)

    fun createApplyCancelEvent() = createEvent("Apply Cancel", emptyMap())

    fun createApplyDoneEvent() = createEvent("Apply Done", emptyMap())

    /**
     * Apply Start carries no data. The overload that takes a listing uses a different track name,
     * Apply Bottom Sheet View, and adds job.applicationstartedkpi to the listing data.
     */
    fun createApplyStartEvent() = createEvent("Apply Start", emptyMap())

    /**
     * The apply bottom sheet was opened for the listing: the application started.
     */
    fun createApplyStartEvent(listing: Listing) =
        createEvent("Apply Bottom Sheet View", listingData(listing).apply { this["job.applicationstartedkpi"] = "1" })

    fun createApplyRecoveryEvent() = createEvent("Apply Recovery", emptyMap())

    /**
     * Not built by createEvent, because NativeApplySendClickedEvent takes only the application.
     */
    fun createSubmitEvent(): AnalyticsEvent = NativeApplySendClickedEvent(application)

    fun createListingDetailEvent(listing: Listing) = createEvent("Listing Detail", listingData(listing))

    /**
     * A listing with server id 42 and a null label gives {job.listingID=42}. With label "x",
     * job.label=x is added as well.
     */
    fun createListingPrimaryEvent(listing: Listing, label: String?) =
        createEvent("Listing Primary", listingData(listing).putIfNotNull("job.label", label))

    fun createListingSecondaryEvent(listing: Listing) = createEvent("Listing Secondary", listingData(listing))

    fun createListingShareEvent(listing: Listing) = createEvent("Listing Share", listingData(listing))

    fun createListingSaveEvent(listing: Listing) = createEvent("Listing Save", listingData(listing))

    fun createListingOpenEvent(listing: Listing) = createEvent("Listing Open", listingData(listing))

    fun createListingViewEvent(listing: Listing) = createEvent("Listing View", listingData(listing))

    fun createListingFocusEvent(listing: Listing) = createEvent("Listing Focus", listingData(listing))

    /**
     * file.type is always present, even when fileType is empty, and mapOf gives a read-only map.
     */
    fun createFileUploadEvent(fileType: String) = createEvent("File Upload", mapOf("file.type" to fileType))

    /**
     * The caller's map is sent unchanged under the track name Data.
     */
    fun createDataEvent(trackData: Map<String, String>) = createEvent("Data", trackData)

    /**
     * Returns a new mutable map on each call, so callers can add keys without touching other
     * events. A listing with no server id gives an empty map.
     */
    fun listingData(listing: Listing): MutableMap<String, String> =
        mutableMapOf<String, String>().putIfNotNull("job.listingID", listing.serverId)
}
