/*
 * Deletes an attachment on the server and removes it from the local repository only after the
 * server delete succeeds, all on the IO dispatcher. The caller gets back the network Result
 * itself.
 */
package com.stepstone.profile.attachments.usecase

import com.stepstone.profile.attachments.repository.networking.AttachmentsNetworkingRepository
import app.attachment.upload.AttachmentsLocalRepository
import javax.inject.Inject
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

class DeleteAttachmentUseCase @Inject constructor(
    private val attachmentsNetworkingRepository: AttachmentsNetworkingRepository,
    private val attachmentsLocalRepository: AttachmentsLocalRepository
) {
    /**
     * Runs on the IO dispatcher rather than the caller's context.
     */
    suspend fun execute(attachmentId: String): Result<Unit> = withContext(Dispatchers.IO) {
        val result = attachmentsNetworkingRepository.deleteAttachment(attachmentId)
        // On a failed delete the local entry stays, so both sides still hold the attachment.
        if (result.isSuccess) {
            attachmentsLocalRepository.removeAttachment(attachmentId)
        }
        return@withContext result
    }
}
