package com.stepstone.installed.harmonizedappadapters

import app.api.ListingRepository2
import app.attachment.upload.AttachmentUploader
import app.domain.DomainAttachment
import app.model.AttachmentModel
import app.model.FileInfoPresentationModel
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LegacyAttachmentsLocalRepository @Inject constructor(
    private val fileManagerRepository: ListingRepository2
) : AttachmentUploader {

    /**
     * uuid and serverId both get the same attachmentId. Label, size and local path all come from
     * the file at call time.
     */
    private fun buildAttachment(
        file: File,
        attachmentId: String,
        type: DomainAttachment.DocumentType,
        selected: Boolean
    ): FileInfoPresentationModel {
        return FileInfoPresentationModel(
            attachment = AttachmentModel(
                uuid = attachmentId,
                serverId = attachmentId,
                label = file.name,
                type = type.name,
                size = file.length(),
                localUri = file.absolutePath
            ),
            attachmentState = if (selected) {
                // A selected file starts in UploadingState and any other file in UploadedState.
                // Both start with progress 0.
                FileInfoPresentationModel.AttachmentState.UploadingState
            } else {
                FileInfoPresentationModel.AttachmentState.UploadedState
            },
            progress = 0
        )
    }

    /**
     * On an upload failure, the repository's cache entry for that id is cleared.
     */
    override fun onUploadError(id: String) {
        fileManagerRepository.clearCache(id)
    }

    override fun uploadAttachment(
        file: File,
        attachmentId: String,
        type: DomainAttachment.DocumentType,
        selected: Boolean
    ): Result<Unit> {
        fileManagerRepository.deleteAttachment(
            attachment = buildAttachment(
                file = file,
                attachmentId = attachmentId,
                type = type,
                selected = selected
            )
        )

        // This always reports success: nothing returned by the repository call affects the Result.
        return Result.success(Unit)
    }
}
