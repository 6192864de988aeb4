/*
 * Implements ApplyEventTracker by turning apply and listing actions into tracking events sent
 * through SCTrackerManager. Events come from SCApplyEventFactory in two ways: dedicated factory
 * methods such as createApplyEvent, or the private trackEvent helper, which pairs an event name
 * with a data map through createEvent. Listing-based events start from the factory's listingData
 * and may add keys with putIfNotNull, so absent values are left out rather than sent. The class
 * keeps no state of its own, and each method ends in exactly one tracker call.
 */
package com.stepstone.feature.apply.data.repository

import app.extensions.putIfNotNull
import app.model.Listing
import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.feature.apply.util.analytics.command.event.SCApplyEventFactory
import toothpick.InjectConstructor
import tracking.ApplyEventTracker

@InjectConstructor
class ApplyEventTrackingRepositoryImpl(
    private val trackerManager: SCTrackerManager,
    private val applyEventFactory: SCApplyEventFactory
) : ApplyEventTracker {

    /**
     * trackData defaults to a fresh empty mutable map on each call, so callers that omit it send
     * only the event name. The factory's createEvent builds the event, and the method returns
     * whatever trackerManager.track returns.
     */
    private fun trackEvent(eventName: String, trackData: Map<String, String> = mutableMapOf()) =
        trackerManager.track(applyEventFactory.createEvent(eventName, trackData))


    /**
     * Both failure events send the same job.applyfailure=1 flag and differ only in their event
     * name.
     */
    override fun trackApplyError() = trackEvent("Apply Failure", hashMapOf("job.applyfailure" to "1"))

    override fun trackAlreadyApplied() = trackEvent("Apply Failure Already Applied", hashMapOf("job.applyfailure" to "1"))

    /**
     * The listing is not used; this overload sends the same event as the no-argument
     * trackApplyError.
     */
    override fun trackApplyError(listing: Listing) = trackApplyError()

    /**
     * All four values may be null and go to createApplyResultEvent unchanged; this method does no
     * null handling of its own.
     */
    fun trackApplyResult(result: String?, errorLocation: String?, listingId: String?, listingPosition: String?) = trackerManager.track(applyEventFactory.createApplyResultEvent(result, errorLocation, listingId, listingPosition))

    fun trackApplyEvent() = trackerManager.track(applyEventFactory.createApplyEvent())

    override fun trackApplyEvent(listing: Listing) = trackerManager.track(applyEventFactory.createApplyEvent(listing))

    fun trackApplyCancel() = trackerManager.track(applyEventFactory.createApplyCancelEvent())

    fun trackApplyDone() = trackerManager.track(applyEventFactory.createApplyDoneEvent())

    fun trackApplyStart() = trackerManager.track(applyEventFactory.createApplyStartEvent())

    override fun trackApplyStart(listing: Listing) = trackerManager.track(applyEventFactory.createApplyStartEvent(listing))

    /**
     * Delegates to trackApplyStart(listing), so both names produce the same event.
     */
    override fun trackApplyStarted(listing: Listing) = trackApplyStart(listing)

    fun trackApplyRecovery() = trackerManager.track(applyEventFactory.createApplyRecoveryEvent())

    override fun trackApplyClick() = trackerManager.track(applyEventFactory.createSubmitEvent())

    fun trackListingDetail(listing: Listing) = trackerManager.track(applyEventFactory.createListingDetailEvent(listing))

    fun trackListingPrimary(listingModel: Listing, label: String?) = trackerManager.track(applyEventFactory.createListingPrimaryEvent(listingModel, label))

    fun trackListingSecondary(listing: Listing) = trackerManager.track(applyEventFactory.createListingSecondaryEvent(listing))

    fun trackListingShare(listing: Listing) = trackerManager.track(applyEventFactory.createListingShareEvent(listing))

    fun trackListingSave(listing: Listing) = trackerManager.track(applyEventFactory.createListingSaveEvent(listing))

    fun trackListingOpen(listing: Listing) = trackerManager.track(applyEventFactory.createListingOpenEvent(listing))

    fun trackListingView(listing: Listing) = trackerManager.track(applyEventFactory.createListingViewEvent(listing))

    fun trackListingFocus(listing: Listing) = trackerManager.track(applyEventFactory.createListingFocusEvent(listing))

    override fun trackFileUpload(fileType: String) = trackerManager.track(applyEventFactory.createFileUploadEvent(fileType))

    fun trackDataEvent(trackData: Map<String, String>) = trackerManager.track(applyEventFactory.createDataEvent(trackData))

    /**
     * An embedded (ATS) application was marked as applied; the application id is sent when known.
     */
    override fun trackAtsApply(listing: Listing, jobApplicationId: String?) =
        trackEvent("Mark As Applied", applyEventFactory.listingData(listing).putIfNotNull("job.applicationid", jobApplicationId))

    /**
     * Sends only the data from listingData under this event name, with no extra keys.
     */
    override fun trackAtsiApplyClick(listing: Listing) =
        trackEvent("ATSi Apply - Next Click", applyEventFactory.listingData(listing))

    override fun trackExternalApply(listing: Listing) =
        trackEvent("External Apply", applyEventFactory.listingData(listing))

    /**
     * Each optional value is added only when it is non-null, through putIfNotNull chained on one
     * map. Labels are joined with commas and dropped when the list is empty: ["A","B"] gives
     * job.labels = "A,B", while an empty list adds no key. A listingPerformance of 2.5 is sent as
     * "2.5". With every nullable argument null and no labels, the event carries an empty map.
     */
    override fun trackApply(listingPerformance: Double?, location: String?, labels: List<String>, section: String?) =
        trackEvent(
            "Apply",
            mutableMapOf<String, String>()
                .putIfNotNull("job.listingviewvalue", listingPerformance?.toString())
                .putIfNotNull("job.location", location)
                .putIfNotNull("job.labels", labels.takeIf { it.isNotEmpty() }?.joinToString(","))
                .putIfNotNull("job.section", section)
        )

    /**
     * The events from trackLoading through trackMenuShown, apart from trackUnmarkAsApplied, use
     * trackEvent's empty default map and so carry only their name.
     */
    override fun trackLoading() =
        trackEvent("Apply Loading")

    override fun trackTotalSizeExceeded() =
        trackEvent("Total Files Size Exceeded")

    override fun trackScreeningQuestionsShown() =
        trackEvent("Screening Questions Shown")

    override fun trackAttachmentsUploadStarted() =
        trackEvent("Attachments Upload Started")

    override fun trackAttachmentsUploadFailed() =
        trackEvent("Attachments Upload Failed")

    override fun trackAttachmentsUploadFinished() =
        trackEvent("Attachments Upload Finished")

    override fun trackProfileDetailsClick() =
        trackEvent("Profile Edit Click")

    override fun trackChangeCvClick() =
        trackEvent("CV Section Click")

    override fun trackAddCvClick() =
        trackEvent("Add CV Click")

    override fun trackCoverLetterClick() =
        trackEvent("Cover Letter Section Click")

    override fun trackPersonalInfoClick() =
        trackEvent("Contact Details Click")

    override fun trackOtherDocumentsClick() =
        trackEvent("Other Documents Section Click")

    fun trackExternalApplyBrowserClick() =
        trackEvent("External Apply Open in Browser Click")

    /**
     * Sends the fixed flag ext_apply.unmark_as_appliedclick=1 together with the event name.
     */
    override fun trackUnmarkAsApplied() =
        trackEvent("Unmark As Applied", hashMapOf("ext_apply.unmark_as_appliedclick" to "1"))

    override fun trackMenuShown() =
        trackEvent("Apply Menu Shown")
}
