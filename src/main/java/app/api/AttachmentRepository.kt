/*
 * Declares attachment writes that only complete or fail; mergeAttachment takes both sides as
 * nullable, so a caller can pass just the local or just the remote model.
 */
package app.api

import app.model.FileInfoPresentationModel
import app.model.AttachmentModel as UserAttachmentModel
import io.reactivex.Completable

interface AttachmentRepository {
    fun mergeAttachment(
        localAttachment: FileInfoPresentationModel?,
        remoteAttachment: UserAttachmentModel?,
    ): Completable

    fun deleteAttachment(
        attachment: FileInfoPresentationModel,
    ): Completable
}
