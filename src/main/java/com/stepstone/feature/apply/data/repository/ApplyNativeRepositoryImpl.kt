/*
 * Sends a job application for a listing over the network and returns the parsed outcome as an
 * RxJava Single. The attachments and screening answers are mapped into request form,
 * SCRequestFactory builds the request from them, and SCNetworkRequestManager executes it. The
 * response data is then mapped into SCJobApplicationResponseModel.
 */
package com.stepstone.feature.apply.data.repository

import com.stepstone.base.network.factory.SCRequestFactory
import com.stepstone.base.network.manager.SCNetworkRequestManager
import com.stepstone.feature.apply.data.mapper.SCAttachmentMapper
import com.stepstone.feature.apply.data.mapper.SCJobApplicationMapper
import com.stepstone.questionnaire.data.mapper.ScreeningQuestionsMapper
import io.reactivex.Single
import jobapplication.model.SCJobApplicationResponseModel
import jobapplication.model.UploadedAttachment
import screening.ScreeningAnswer
import javax.inject.Inject
import javax.inject.Singleton
import repository.ApplyNativeRepository

@Singleton
class ApplyNativeRepositoryImpl @Inject constructor(
    private val requestManager: SCNetworkRequestManager,
    private val requestFactory: SCRequestFactory,
    private val attachmentMapper: SCAttachmentMapper,
    private val jobApplicationMapper: SCJobApplicationMapper,
    private val screeningQuestionsMapper: ScreeningQuestionsMapper
) : ApplyNativeRepository {

    /**
     * The work inside Single.u runs when that wrapper invokes it. A failure from building the
     * request, executing it or mapping the result surfaces through Single.
     */
    override fun sendApplication(
        listingServerId: String,
        coverLetterContent: String?,
        attachments: List<UploadedAttachment>?,
        screeningAnswerModelList: List<ScreeningAnswer>?
    ): Single<SCJobApplicationResponseModel> = Single.fromCallable {
        // Null attachment or answer lists are handed to the mappers as they are; the attachment
        // mapper turns a null list into null, not an empty list.
        val request = requestFactory.createCoverLetterRequest(listingServerId, coverLetterContent, attachmentMapper.mapApiAttachments(attachments), screeningQuestionsMapper.mapAnswers(screeningAnswerModelList))
        // execute returns the response directly, so this work runs on the thread the Single is
        // subscribed on.
        val response = requestManager.execute(request).data
        // The mapper accepts a null payload and then returns a model with both fields null.
        jobApplicationMapper.mapJobApplication(response)
    }
}
