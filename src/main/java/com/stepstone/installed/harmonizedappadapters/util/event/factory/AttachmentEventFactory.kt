/*
 * Builds attachment tracking commands bound to the injected Application, one method per attachment
 * event. Both methods pass the caller's track data through unchanged and differ only in the
 * AttachmentEventTracker value they attach.
 */
package com.stepstone.installed.harmonizedappadapters.util.event.factory

import android.app.Application
import attachment.AttachmentEventTracker
import com.stepstone.installed.harmonizedappadapters.util.event.AttachmentTrackingCommand
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AttachmentEventFactory @Inject constructor(
    private val application: Application
) {

    fun createCvAddedCommand(trackData: Map<String, String>) = AttachmentTrackingCommand(
        application = application,
        attachmentEvent = AttachmentEventTracker.ATTACHMENT_CV_ADDED,
        trackData = trackData
    )

    fun createOtherAdditionalAddedCommand(trackData: Map<String, String>) = AttachmentTrackingCommand(
        application = application,
        attachmentEvent = AttachmentEventTracker.ATTACHMENT_OTHER_ADDITIONAL_ADDED,
        trackData = trackData
    )
}
