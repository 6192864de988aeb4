/*
 * Picks attachments out of the user's list by type: the first "CV" entry, or every "OTHER" entry.
 * Null input yields null.
 */
package com.stepstone.feature.apply.presentation.bottomsheet

import app.model.AttachmentModel
import javax.inject.Singleton

@Singleton
class ApplyAttachmentsProvider {
    fun findCvAttachment(userAttachments: List<AttachmentModel>?) = userAttachments?.find {
        it.type == "CV"
    }

    fun filterOtherAttachments(userAttachments: List<AttachmentModel>?) =
        userAttachments?.filter {
            it.type == "OTHER"
        }
}
