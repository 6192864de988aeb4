package com.stepstone.feature.apply.data.repository

import app.model.Listing
import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.feature.apply.util.analytics.command.event.SCApplyEventFactory
import toothpick.InjectConstructor
import repository.ApplyEventTracker

@InjectConstructor
class ApplyEventTrackingRepositoryImpl(
    private val trackerManager: SCTrackerManager,
    private val applyEventFactory: SCApplyEventFactory
) : ApplyEventTracker {

    /**
     * The default is a fresh empty map, so events sent without data carry no extra keys.
     */
    private fun trackEvent(eventName: String, trackData: Map<String, String> = mutableMapOf()) =
        trackerManager.track(applyEventFactory.createEvent(eventName, trackData))


    /**
     * Both failure events set the same "job.applyfailure" flag, so that key alone cannot tell an
     * already-applied failure from other failures. Only the event name separates them.
     */
    override fun trackApplyFailure() = trackEvent("Apply Failure", hashMapOf("job.applyfailure" to "1"))

    override fun trackApplyFailureAlreadyApplied() = trackEvent("Apply Failure Already Applied", hashMapOf("job.applyfailure" to "1"))

    /**
     * All four arguments may be null and are passed to the factory as they are.
     */
    override fun trackApplyResult(result: String?, errorLocation: String?, listingId: String?, listingPosition: String?) = trackerManager.track(applyEventFactory.createApplyResultEvent(result, errorLocation, listingId, listingPosition))

    override fun trackApplyEvent() = trackerManager.track(applyEventFactory.createApplyEvent())

    override fun trackApplyCancel() = trackerManager.track(applyEventFactory.createApplyCancelEvent())

    override fun trackApplyDone() = trackerManager.track(applyEventFactory.createApplyDoneEvent())

    override fun trackApplyStart() = trackerManager.track(applyEventFactory.createApplyStartEvent())

    override fun trackApplyRecovery() = trackerManager.track(applyEventFactory.createApplyRecoveryEvent())

    override fun trackSubmitEvent() = trackerManager.track(applyEventFactory.createSubmitEvent())

    override fun trackListingDetail(listing: Listing) = trackerManager.track(applyEventFactory.createListingDetailEvent(listing))

    override fun trackListingPrimary(listingModel: Listing, label: String?) = trackerManager.track(applyEventFactory.createListingPrimaryEvent(listingModel, label))

    override fun trackListingSecondary(listing: Listing) = trackerManager.track(applyEventFactory.createListingSecondaryEvent(listing))

    override fun trackListingShare(listing: Listing) = trackerManager.track(applyEventFactory.createListingShareEvent(listing))

    override fun trackListingSave(listing: Listing) = trackerManager.track(applyEventFactory.createListingSaveEvent(listing))

    override fun trackListingOpen(listing: Listing) = trackerManager.track(applyEventFactory.createListingOpenEvent(listing))

    override fun trackListingView(listing: Listing) = trackerManager.track(applyEventFactory.createListingViewEvent(listing))

    override fun trackListingFocus(listing: Listing) = trackerManager.track(applyEventFactory.createListingFocusEvent(listing))

    override fun trackFileUpload(fileType: String) = trackerManager.track(applyEventFactory.createFileUploadEvent(fileType))

    override fun trackDataEvent(trackData: Map<String, String>) = trackerManager.track(applyEventFactory.createDataEvent(trackData))

    /**
     * The click events below differ only in event name. None carries extra data except the unmark
     * event.
     */
    override fun trackProfileEditClick() =
        trackEvent("Profile Edit Click")

    override fun trackCvSectionClick() =
        trackEvent("CV Section Click")

    override fun trackAddCvClick() =
        trackEvent("Add CV Click")

    override fun trackCoverLetterSectionClick() =
        trackEvent("Cover Letter Section Click")

    override fun trackContactDetailsClick() =
        trackEvent("Contact Details Click")

    override fun trackOtherDocumentsClick() =
        trackEvent("Other Documents Section Click")

    override fun trackExternalApplyBrowserClick() =
        trackEvent("External Apply Open in Browser Click")

    /**
     * The key and value are sent as written here, so analytics reports depend on these exact
     * strings.
     */
    override fun trackUnmarkAsApplied() =
        trackEvent("Unmark As Applied", hashMapOf("ext_apply.unmark_as_appliedclick" to "1"))
}
