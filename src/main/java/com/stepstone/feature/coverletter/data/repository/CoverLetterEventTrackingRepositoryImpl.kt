/*
 * Turns ApplyEventListener callbacks into analytics events. Each override calls the private track
 * helper with a fixed event name and, for some callbacks, one or two extra values. track builds a
 * property map from only the values that are not null, asks CoverLetterEventFactory to wrap the
 * name and map into an event, and passes that event to SCTrackerManager. The class keeps no state
 * between calls, so the callbacks can arrive in any order.
 */
package com.stepstone.feature.coverletter.data.repository

import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.feature.coverletter.util.analytics.command.event.CoverLetterEventFactory
import app.apply.cv.ApplyEventListener
import app.apply.cv.ApplyMethod
import app.apply.cv.CoverLetterOption
import toothpick.InjectConstructor

@InjectConstructor
class CoverLetterEventTrackingRepositoryImpl(
    private val trackerManager: SCTrackerManager,
    private val coverLetterEventFactory: CoverLetterEventFactory
) : ApplyEventListener {

    override fun onOpened() = track(
        eventName = "Cover Letter Deleted"
    )

    override fun onClosed() = track(
        eventName = "Back to Job Details Click"
    )

    override fun onSubmitted() = track(
        eventName = "Cover Letter Name Edited"
    )

    /**
     * onCancelled and onSaved are the only callbacks that set cl.generationevent, to "Discarded"
     * and "Saved" respectively.
     */
    override fun onCancelled() = track(
        eventName = "Discard Cover Letter Click",
        clGenerationEvent = "Discarded"
    )

    override fun onRetried() = track(
        eventName = "Preview Cover Letter Click"
    )

    /**
     * errorType may be null, and then the event is sent without an error.type key.
     */
    override fun onErrorShown(errorType: String?) = track(
        eventName = "Cover Letter Error Displayed",
        errorType = errorType
    )

    override fun onSaved() = track(
        eventName = "Save Cover Letter Click",
        clGenerationEvent = "Saved"
    )

    /**
     * The when is used as a value, so it must cover every ApplyMethod; a new enum entry will not
     * compile until it gets a label here.
     */
    override fun onActionSelected(entryPoint: ApplyMethod) = track(
        eventName = "Cover Letter Generator Click",
        clEntrySource = when (entryPoint) {
            ApplyMethod.LISTING_TOP_BAR -> "Listing Top Bar"
            ApplyMethod.NATIVE_APPLY -> "Native Apply"
        }
    )

    override fun onStarted() = track(
        eventName = "Cover Letter Generator View"
    )

    /**
     * At most one flag is set. COVER_LETTER_ATTACHED sends cl.applicationattachedevent=1,
     * COVER_LETTER_SAVED_TO_PROFILE sends cl.savetomyprofileevent=1, and NO_COVER_LETTER sends
     * only the event name.
     */
    override fun onCoverLetterChanged(key: CoverLetterOption) = track(
        eventName = "Cover Letter Generator Continue Click",
        clAppicationAttachedEvent = when (key) {
            CoverLetterOption.NO_COVER_LETTER -> null
            CoverLetterOption.COVER_LETTER_ATTACHED -> "1"
            CoverLetterOption.COVER_LETTER_SAVED_TO_PROFILE -> null
        },
        clSaveToProfileEvent = when (key) {
            CoverLetterOption.NO_COVER_LETTER -> null
            CoverLetterOption.COVER_LETTER_ATTACHED -> null
            CoverLetterOption.COVER_LETTER_SAVED_TO_PROFILE -> "1"
        }
    )

    override fun onFinished() = track(
        eventName = "Generate Cover Letter Click",
    )

    override fun onDismissed() = track(
        eventName = "Cover Letter Edited"
    )

    /**
     * Every optional value defaults to null, so each caller names only the properties it wants
     * sent.
     */
    private fun track(
        eventName: String,
        clEntrySource: String? = null,
        errorType: String? = null,
        clGenerationEvent: String? = null,
        clAppicationAttachedEvent: String? = null,
        clSaveToProfileEvent: String? = null
    ) {
        // The map receives only the keys whose values are not null. For example,
        // onCoverLetterChanged(COVER_LETTER_ATTACHED) yields {cl.applicationattachedevent=1},
        // while onOpened yields an empty map.
        val properties: MutableMap<String, String> = mutableMapOf()
        if (clEntrySource != null) {
            properties["cl.entrysource"] = clEntrySource
        }
        if (errorType != null) {
            properties["error.type"] = errorType
        }
        if (clGenerationEvent != null) {
            properties["cl.generationevent"] = clGenerationEvent
        }
        if (clAppicationAttachedEvent != null) {
            properties["cl.applicationattachedevent"] = clAppicationAttachedEvent
        }
        if (clSaveToProfileEvent != null) {
            properties["cl.savetomyprofileevent"] = clSaveToProfileEvent
        }
        trackerManager.track(
            event = coverLetterEventFactory.createTrackEvent(
                trackName = eventName,
                trackData = properties
            )
        )
    }
}
