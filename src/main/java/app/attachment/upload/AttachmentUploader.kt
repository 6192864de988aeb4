package app.attachment.upload

import domain.DomainAttachment
import java.io.File

interface AttachmentUploader {

    /**
     * The result is typed Any, so callers get no typed upload result.
     */
    fun uploadAttachment(file: File, attachmentId: String, type: DomainAttachment.DocumentType, selected: Boolean): Any

    fun onUploadError(offerId: String)

}
