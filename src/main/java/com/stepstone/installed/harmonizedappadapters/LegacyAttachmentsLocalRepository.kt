/*
 * Serves as the AttachmentUploader by keeping attachment records in ListingRepository2.
 * uploadAttachment wraps the file in a presentation model through buildAttachment and stores it.
 * removeAttachment looks through the stored listings for a matching uuid and deletes each match,
 * and onUploadError clears the repository cache for an id. Storing and deleting both block the
 * calling thread until the Rx call finishes.
 */
package com.stepstone.installed.harmonizedappadapters

import app.api.ListingRepository2
import app.attachment.upload.AttachmentUploader
import domain.DomainAttachment
import app.model.AttachmentModel
import app.model.FileInfoPresentationModel
import app.model.SCFileInfoPresentationModel
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LegacyAttachmentsLocalRepository @Inject constructor(
    private val fileManagerRepository: ListingRepository2
) : AttachmentUploader {

    /**
     * Both uuid and serverId take attachmentId, label is the file name, and size is file.length()
     * in bytes, which is 0 for a missing file; icon is fixed at 0.
     */
    private fun buildAttachment(
        file: File,
        attachmentId: String,
        type: DomainAttachment.DocumentType,
        selected: Boolean
    ): FileInfoPresentationModel {
        return FileInfoPresentationModel(
            userAttachmentModel = AttachmentModel(
                uuid = attachmentId,
                serverId = attachmentId,
                label = file.name,
                type = type.name,
                size = file.length(),
                localUri = file.absolutePath
            ),
            state = if (selected) {
                // A selected file starts in UploadingState and any other file in UploadedState.
                SCFileInfoPresentationModel.AttachmentState.UploadingState
            } else {
                SCFileInfoPresentationModel.AttachmentState.UploadedState
            },
            icon = 0
        )
    }

    /**
     * After a failed upload, only the repository cache for that id is cleared.
     */
    override fun onUploadError(id: String) {
        fileManagerRepository.clearCache(id)
    }

    /**
     * runCatching turns any exception into Result.failure, including one thrown while building the
     * model or rethrown by blockingAwait; otherwise the result is Result.success(Unit).
     */
    override fun uploadAttachment(
        file: File,
        attachmentId: String,
        type: DomainAttachment.DocumentType,
        selected: Boolean
    ): Result<Unit> = runCatching {
        // deleteAttachment stores (replaces) the row of the attachment; the result reports whether
        // storing it succeeded.
        fileManagerRepository.deleteAttachment(
            file = buildAttachment(
                file = file,
                attachmentId = attachmentId,
                type = type,
                selected = selected
            )
        ).blockingAwait()
    }

    /**
     * Drops the stored copy of the attachment; getFileSize deletes the given attachment's row.
     */
    override fun removeAttachment(attachmentId: String) {
        // Every listing whose uuid equals attachmentId is deleted in turn, each delete awaited
        // before the next. No match means nothing happens, and duplicates are all removed.
        fileManagerRepository.getListings()
            .filter { it.userAttachmentModel.uuid == attachmentId }
            .forEach { fileManagerRepository.getFileSize(it).blockingGet() }
    }
}
