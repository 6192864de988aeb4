/*
 * Produces a generated cover letter as a String by sending the user's CV and the job details to
 * the upload API. First the CV becomes a local file Uri. When the harmonized profile flag is on,
 * it is downloaded through the networking repository and copied locally. Otherwise the
 * attachment's existing file is loaded. That Uri then drives the MIME lookup, the file name and
 * the multipart body passed to uploadCv. The coroutine scope bridges the suspending download into
 * the RxJava Single chain that the base class runs.
 */
package com.stepstone.feature.coverletter.domain.interactor

import android.net.Uri
import androidx.core.net.toFile
import app.api.FileAttachmentRepository
import com.stepstone.base.core.common.data.SCFileRepository
import com.stepstone.base.util.rx.SCRxFactory
import com.stepstone.profile.attachments.repository.networking.AttachmentsNetworkingRepository
import app.apply.cv.CvUploadApi
import app.threading.BackgroundExecutor
import app.threading.SchedulerProvider
import app.search.behavior.FeatureFlag
import app.search.input.FeatureFlags
import filenames.FileNameUtils
import io.reactivex.Single
import io.reactivex.SingleEmitter
import java.io.File
import java.util.Locale
import javax.inject.Inject
import coverletter2.CoverLetterJobInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.asRequestBody
import app.model.AttachmentModel
import app.usecase.SingleUseCase

class GetGeneratedCoverLetterUseCase @Inject constructor(
    threadExecutor: BackgroundExecutor,
    postExecutionThread: SchedulerProvider,
    rxFactory: SCRxFactory,
    private val fileRepository: SCFileRepository,
    private val attachmentRepository: FileAttachmentRepository,
    private val coverLetterGeneratorRepository: CvUploadApi,
    private val attachmentsNetworkingRepository: AttachmentsNetworkingRepository,
    private val featureResolver: FeatureFlags,
) : SingleUseCase<String, GetGeneratedCoverLetterUseCase.Params>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * The scope lives as long as the use case. SupervisorJob keeps one failed download from
     * cancelling later ones launched here.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Default + SupervisorJob())

    data class Params(val jobInfoModel: CoverLetterJobInfo, val cvAttachmentModel: AttachmentModel)

    private fun loadCvFile(cvAttachmentModel: AttachmentModel): Single<File> {
        return attachmentRepository.getFileForAttachment(cvAttachmentModel)
    }

    private fun getHarmonizedCvFile(cvAttachmentModel: AttachmentModel): Single<Uri> {
        return Single.create { emitter ->
            emitHarmonizedCvFile(cvAttachmentModel, emitter)
        }
    }

    /**
     * The download runs on Dispatchers.Default and completes the emitter from there, so the Single
     * resolves off the Rx scheduler thread.
     */
    private fun emitHarmonizedCvFile(cvAttachmentModel: AttachmentModel, emitter: SingleEmitter<Uri>) {
        coroutineScope.launch {
            val result = attachmentsNetworkingRepository.getAttachment(
                fileId = cvAttachmentModel.serverId,
                mimeType = cvAttachmentModel.mimeType.orEmpty(),
                fileName = FileNameUtils.sanitize(cvAttachmentModel.label),
            )

            result.onSuccess { emitter.onSuccess(it) }
            // If the subscriber has already disposed, tryOnError drops the error instead of
            // routing it to the global RxJava error handler.
            result.onFailure { emitter.tryOnError(it) }
        }
    }

    /**
     * Always "de_DE", whatever the device locale is.
     */
    private fun getLocaleTag(): String = Locale.GERMANY.toString()

    /**
     * Null params return an error Single instead of throwing, so the failure reaches the
     * subscriber.
     */
    override fun buildUseCaseSingle(params: Params?): Single<String> {
        if (params == null) {
            return Single.error(IllegalStateException("params must be provided"))
        }

        // With the harmonized profile the CV is fetched through the networking repository
        val cvUriSingle = if (featureResolver.isFeatureEnabled(FeatureFlag.HARMONIZED_PROFILE)) {
            // The harmonized path yields the download's content Uri; its bytes are copied to a
            // local file, as the legacy path gives one.
            getHarmonizedCvFile(params.cvAttachmentModel).flatMap { downloadedUri ->
                attachmentRepository.copyPickedFile(
                    downloadedUri,
                    params.cvAttachmentModel.uuid,
                    FileNameUtils.sanitize(params.cvAttachmentModel.label),
                    "CV"
                ).map { Uri.parse(it.localUri) }
            }
        } else {
            loadCvFile(params.cvAttachmentModel)
                .map { Uri.fromFile(it) }
        }

        // The MIME type is read from the resolved Uri, whichever path produced it; both paths give a
        // local file Uri.
        return cvUriSingle.flatMap { uri ->
            val mimeType = attachmentRepository.getFileExtension(uri)
            // toFile only accepts file scheme Uris. Any other scheme throws inside flatMap, and
            // the returned Single fails with that exception.
            val cvFile = uri.toFile()
            // If the extension lookup gives a string that is not a media type, toMediaTypeOrNull
            // yields null and the body is sent without a content type.
            val request = CvUploadApi.buildUploadBody(
                locale = getLocaleTag(),
                jobTitle = params.jobInfoModel.getJobTitle(),
                jobDescription = params.jobInfoModel.getJobDescription(),
                companyName = params.jobInfoModel.getCompanyName(),
                cvFileName = cvFile.name,
                cvFileRequestBody = cvFile.asRequestBody(mimeType.toMediaTypeOrNull()),
            )

            // The upload's String result becomes the result of the use case.
            coverLetterGeneratorRepository.uploadCv(request)
        }
    }
}
