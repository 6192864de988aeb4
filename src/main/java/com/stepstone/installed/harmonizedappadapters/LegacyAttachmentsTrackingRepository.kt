/*
 * Maps visibility callbacks to profile-edit tracking events: onShown and onHidden each build a
 * fixed key-value map, let AttachmentEventFactory wrap it in an event and hand that event to
 * SCTrackerManager.
 */
package com.stepstone.installed.harmonizedappadapters

import app.ui.visibility.VisibilityListener
import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.installed.harmonizedappadapters.util.event.factory.AttachmentEventFactory
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LegacyAttachmentsTrackingRepository @Inject constructor(
    private val trackerManager: SCTrackerManager,
    private val attachmentEventFactory: AttachmentEventFactory
) : VisibilityListener {

    /**
     * Reports other_attachments as the edited content; the map is identical on every call.
     */
    override fun onShown() {
        trackerManager.track(
            event = attachmentEventFactory.createOtherAdditionalAddedCommand(
                trackData = mapOf(
                    "candidate.profileedit" to "1",
                    "candidate.profileeditcontent" to "other_attachments"
                )
            )
        )
    }

    /**
     * Reports CV_attached and adds candidate.newcv = 1 on top of the shared keys.
     */
    override fun onHidden() {
        trackerManager.track(
            event = attachmentEventFactory.createCvAddedCommand(
                trackData = mapOf(
                    "candidate.profileedit" to "1",
                    "candidate.profileeditcontent" to "CV_attached",
                    "candidate.newcv" to "1"
                )
            )
        )
    }
}
