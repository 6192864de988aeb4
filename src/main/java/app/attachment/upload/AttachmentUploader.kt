package app.attachment.upload

import domain.DomainAttachment
import java.io.File

typealias AttachmentsLocalRepository = AttachmentUploader

interface AttachmentUploader {

    /**
     * Success once the uploaded file is stored locally under the attachment id.
     */
    fun uploadAttachment(file: File, attachmentId: String, type: DomainAttachment.DocumentType, selected: Boolean): Result<Unit>

    fun onUploadError(offerId: String)

    fun removeAttachment(attachmentId: String)

}
