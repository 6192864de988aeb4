/*
 * Requests one attachment file from the networking repository, passing its id, its name and a MIME
 * type derived from the file name, and returns the Uri result.
 */
package com.stepstone.profile.attachments.usecase

import android.net.Uri
import com.stepstone.profile.attachments.repository.networking.AttachmentsNetworkingRepository
import javax.inject.Inject
import ud.FileNameUtils

class GetSingleAttachmentUseCase @Inject constructor(
    private val attachmentsNetworkingRepository: AttachmentsNetworkingRepository,
) {
    suspend fun execute(fileId: String, fileName: String): Result<Uri> =
        attachmentsNetworkingRepository.getAttachment(fileId, FileNameUtils.getMimeType(fileName), fileName)
}
