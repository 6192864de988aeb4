/*
 * Holds one job application for a listing, with every other part optional and null until given,
 * keeping uploaded and local attachments apart and questions beside answers.
 */
package app.jobapply

import app.model.AttachmentModel
import app.model.Listing
import app.screening.ScreeningAnswer
import app.screening.ScreeningQuestion

data class JobApplicationModel(
    val listing: Listing,
    val coverLetter: String? = null,
    val uploadedAttachments: List<AttachmentModel>? = null,
    val localAttachments: List<AttachmentModel>? = null,
    val screeningQuestions: List<ScreeningQuestion>? = null,
    val screeningAnswers: List<ScreeningAnswer>? = null
)
