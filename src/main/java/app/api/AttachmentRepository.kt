package app.api

import app.model.FileInfoPresentationModel
import app.model.AttachmentModel as UserAttachmentModel

/**
 * Joins a local file to its remote attachment, or deletes it.
 */
interface AttachmentRepository {
    fun mergeAttachment(
        localAttachment: FileInfoPresentationModel?,
        remoteAttachment: UserAttachmentModel?,
    ): p10.b_2

    fun deleteAttachment(
        attachment: FileInfoPresentationModel,
    ): p10.b_2
}
