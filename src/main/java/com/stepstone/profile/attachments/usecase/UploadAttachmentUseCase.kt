/*
 * Checks a file's size against the configured megabyte limit, then, on the IO dispatcher, uploads
 * it through the networking repository and hands the file and the returned URL to the
 * AttachmentUploader. The VisibilityListener is notified only when that second step succeeds, and
 * the call it gets depends on the document type. Once the size check passes, the caller gets the
 * networking result, whatever the second step returned.
 */
package com.stepstone.profile.attachments.usecase

import domain.UploadException as AttachmentFailure
import domain.DomainAttachment.DocumentType
import app.attachment.upload.AttachmentUploader
import com.stepstone.profile.attachments.repository.networking.AttachmentsNetworkingRepository
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import profile.CvUploadConfig
import app.ui.visibility.VisibilityListener

class UploadAttachmentUseCase @Inject constructor(
    private val attachmentsNetworkingRepository: AttachmentsNetworkingRepository,
    private val attachmentsTrackingRepository: VisibilityListener,
    private val profileConfig: CvUploadConfig,
    private val attachmentsLocalRepository: AttachmentUploader,
) {
    suspend fun execute(
        file: File?,
        documentType: DocumentType,
        fullVersion: Boolean,
    ): Result<String> = withContext(Dispatchers.IO) {
        // A null file, an empty file, a file over the limit or a missing limit all end here with
        // the Unknown failure. The extra null test lets the compiler smart-cast file to non-null
        // for the calls below.
        if (!checkIfFileCanBeUploaded(file, profileConfig.maxFileSizeMb) || file == null) {
            return@withContext Result.failure(AttachmentFailure.Unknown)
        }

        val url = attachmentsNetworkingRepository.uploadAttachment(file, documentType, fullVersion)

        when {
            url.isSuccess -> {
                val attachmentProgress =
                    attachmentsLocalRepository.uploadAttachment(file, url.getOrThrow(), documentType, fullVersion)
                if (attachmentProgress.isSuccess)
                    trackUploadStatus(documentType)
            }
        }

        return@withContext url
    }

    // Empty files are rejected as well as files above the limit
    private fun checkIfFileSizeInAvailableRange(fileSizeInBytes: Long, availableSizeInBytes: Int) =
        fileSizeInBytes in 1L..availableSizeInBytes

    /**
     * A null maxFileSizeMb becomes a 0-byte limit, so the range 1..0 is empty and every file is
     * refused. Example: a limit of 5 gives 5 × 1048576 = 5242880 bytes, so a file of exactly that
     * size passes and one byte more fails.
     */
    private fun checkIfFileCanBeUploaded(
        file: File?,
        availableFileSize: Int?,
    ) = checkIfFileSizeInAvailableRange(
        fileSizeInBytes = file?.length() ?: ZERO_BYTES,
        availableSizeInBytes = (availableFileSize ?: 0) * MB_FACTOR
    ) && file != null

    /**
     * A CV upload calls onHidden, and every other document type calls onShown.
     */
    private fun trackUploadStatus(documentType: DocumentType) {
        when (documentType) {
            DocumentType.CV -> attachmentsTrackingRepository.onHidden()
            else -> attachmentsTrackingRepository.onShown()
        }
    }

    companion object {
        private const val ZERO_BYTES = 0L
        private const val MB_FACTOR = 1024 * 1024
    }

}
