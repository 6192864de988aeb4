/*
 * Declares one call that emits the server's response model once for a listing's application.
 */
package repository

import io.reactivex.Single
import jobapplication.model.SCJobApplicationResponseModel
import jobapplication.model.UploadedAttachment
import screening.ScreeningAnswer

/** Sends a native job application: the cover letter, the uploaded attachments and the answers. */
interface ApplyNativeRepository {
    /**
     * The three content parameters accept null; only listingServerId must be given.
     */
    fun sendApplication(
        listingServerId: String,
        coverLetterContent: String?,
        attachments: List<UploadedAttachment>?,
        screeningAnswerModelList: List<ScreeningAnswer>?
    ): Single<SCJobApplicationResponseModel>
}
