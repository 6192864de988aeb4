/*
 * Groups the inputs for sending a job application: listing id, optional cover letter, uploaded and
 * local attachments, screening answers and an optional per-attachment progress callback.
 */
package jobapplication.model

import app.model.AttachmentModel
import screening.ScreeningAnswer

data class SCSendJobApplicationParamsModel(
    val listingServerId: String,
    val coverLetterContent: String?,
    val uploadedAttachments: List<UploadedAttachment>?,
    val localAttachments: List<AttachmentModel> = emptyList(),
    val screeningAnswerModelList: List<ScreeningAnswer>? = null,
    val  afterAttachmentUploadAdditionalOperation: ((AttachmentProgressModel) -> Unit)? = null
)
