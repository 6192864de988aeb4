/*
 * Turns a job application into send parameters, marks the listing as outdated, then starts the
 * send. The outcome is reported through the caller's observer. Attachments already uploaded are
 * mapped, and local attachments default to an empty list when null.
 */
package com.stepstone.feature.apply.presentation.bottomsheet.presenter

import app.jobapply.JobApplicationModel
import app.jobapply.SCJobApplicationSuccessfulModel
import com.stepstone.feature.apply.data.mapper.SCAttachmentMapper
import com.stepstone.feature.apply.domain.interactor.SCMarkListingAsOutdatedUseCase
import com.stepstone.feature.apply.domain.interactor.SCSendJobApplicationUseCase
import io.reactivex.observers.DisposableSingleObserver
import javax.inject.Singleton
import jobapplication.model.AttachmentProgressModel
import jobapplication.model.SCSendJobApplicationParamsModel
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class JobApplicationSender(
    private val attachmentMapper: SCAttachmentMapper,
    private val markListingAsOutdatedUseCase: SCMarkListingAsOutdatedUseCase,
    private val sendJobApplicationUseCase: SCSendJobApplicationUseCase
) {

    /**
     * requireNotNull throws IllegalArgumentException when the listing has no serverId, before
     * either use case is called. The upload callback is only forwarded inside the parameters, and
     * resultObserver receives whatever the send use case emits.
     */
    fun send(
        jobApplicationModel: JobApplicationModel,
        afterAttachmentUploadAdditionalOperation: ((AttachmentProgressModel) -> Unit)? = null,
        resultObserver: DisposableSingleObserver<SCJobApplicationSuccessfulModel>
    ) {
        // Screening answers are passed through unchanged.
        val sendJobApplicationModel = SCSendJobApplicationParamsModel(
            listingServerId = requireNotNull(jobApplicationModel.listing.serverId),
            coverLetterContent = jobApplicationModel.coverLetter,
            uploadedAttachments = attachmentMapper.mapUserAttachments(jobApplicationModel.uploadedAttachments),
            localAttachments = jobApplicationModel.localAttachments.orEmpty(),
            screeningAnswerModelList = jobApplicationModel.screeningAnswers,
            afterAttachmentUploadAdditionalOperation = afterAttachmentUploadAdditionalOperation
        )

        // mark the listing as outdated
        markListingAsOutdatedUseCase.execute(params = SCMarkListingAsOutdatedUseCase.Params(jobApplicationModel.listing.serverId))

        // This call comes after the outdated marking is issued. Its result is not checked here.
        sendJobApplicationUseCase.execute(
            resultObserver,
            sendJobApplicationModel
        )
    }
}
