package com.stepstone.feature.apply.presentation.bottomsheet.presenter

import app.jobapply.JobApplicationModel
import app.jobapply.SCJobApplicationSuccessfulModel
import com.stepstone.feature.apply.data.mapper.SCAttachmentMapper
import com.stepstone.feature.apply.domain.interactor.SCMarkListingAsOutdatedUseCase
import com.stepstone.feature.apply.domain.interactor.SCSendJobApplicationUseCase
import javax.inject.Singleton
import jobapplication.model.AttachmentProgressModel
import jobapplication.model.SCSendJobApplicationParamsModel
import l20.d_2
import toothpick.InjectConstructor

/**
 * Marked singleton, so one instance is shared wherever it is injected.
 */
@Singleton
@InjectConstructor
internal class JobApplicationSender(
    private val attachmentMapper: SCAttachmentMapper,
    private val markListingAsOutdatedUseCase: SCMarkListingAsOutdatedUseCase,
    private val sendJobApplicationUseCase: SCSendJobApplicationUseCase
) {

    /**
     * The result of the send arrives only through resultObserver; this method returns nothing.
     */
    fun send(
        jobApplicationModel: JobApplicationModel,
        afterAttachmentUploadAdditionalOperation: ((AttachmentProgressModel) -> Unit)? = null,
        resultObserver: d_2<SCJobApplicationSuccessfulModel>
    ) {
        // Null screening questions become an empty list, while screening answers are passed
        // through unchanged.
        val sendJobApplicationModel = SCSendJobApplicationParamsModel(
            listingServerId = jobApplicationModel.listing.serverId,
            coverLetter = jobApplicationModel.coverLetter,
            attachments = attachmentMapper.mapUserAttachments(jobApplicationModel.uploadedAttachments),
            screeningQuestions = jobApplicationModel.screeningQuestions ?: listOf(),
            screeningAnswers = jobApplicationModel.screeningAnswers,
            onAfterAttachmentUploadAdditionalOperation = afterAttachmentUploadAdditionalOperation
        )

        // mark the listing as outdated
        markListingAsOutdatedUseCase.execute(params = SCMarkListingAsOutdatedUseCase.Params(jobApplicationModel.listing.serverId))

        sendJobApplicationUseCase.execute(
            resultObserver,
            sendJobApplicationModel
        )
    }
}
