package attachments

import cx.SupportedAttachmentsDetails
import domain.DomainAttachment

/**
 * What the attachments screen shows: the CVs and other documents, how a new CV is added, and the
 * outcome of the last action (an error, a file ready to preview, or upload validation messages).
 */
data class AttachmentsState(
    val isLoading: Boolean = true,
    val cvs: List<DomainAttachment> = emptyList(),
    val otherDocuments: List<DomainAttachment> = emptyList(),
    val supportedDetails: SupportedAttachmentsDetails? = null,
    val showOtherDocuments: Boolean = false,
    val allowMultipleCvs: Boolean = false,
    val uploadMode: UploadMode = UploadMode.UPLOAD,
    val error: Throwable? = null,
    val attachmentPreview: AttachmentPreview? = null,
    val validationMessages: UploadValidationMessages? = null,
)
