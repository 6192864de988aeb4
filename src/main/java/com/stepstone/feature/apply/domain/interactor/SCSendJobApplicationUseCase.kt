/*
 * Uploads a job application's local attachment files and then sends the application with every
 * attachment included. The entry point, buildUseCaseSingle, starts tracing and calls
 * uploadAttachments. That method fans each local file out through uploadLocalAttachment (one
 * retry) and synchroniseAttachment, then gathers the results into a list. The uploadedAttachments
 * field is the state these steps share: it is cleared at the start of each run, grows as each
 * upload succeeds, drives progress callbacks, and is mapped into the params before sending. Send
 * results and errors then pass through authentication handling, trace tracking and the success
 * mapper.
 */
package com.stepstone.feature.apply.domain.interactor

import app.model.SCFileInfoPresentationModel

import android.net.Uri
import app.api.AttachmentRepository
import app.api.FileAttachmentRepository
import chips.JobApplicationException
import com.stepstone.base.network.error.AuthenticationFailureSourceAppenderSingle
import com.stepstone.base.network.error.SCAuthenticationFailureInterceptor
import com.stepstone.base.util.rx.SCRxFactory
import com.stepstone.feature.apply.data.mapper.SCAttachmentMapper
import com.stepstone.feature.apply.domain.mapper.SCJobApplicationSuccessResponseMapper
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.SingleSource
import javax.inject.Inject
import jobapplication.model.AttachmentProgressModel
import jobapplication.model.SCJobApplicationResponseModel
import jobapplication.model.SCSendJobApplicationParamsModel
import app.jobapply.SCJobApplicationSuccessfulModel
import app.model.AttachmentModel
import app.model.FileInfoPresentationModel
import tracking.ApplyEventTracker
import repository.ApplyNativeRepository
import repository.SendApplicationTraceRepository
import app.threading.BackgroundExecutor
import app.threading.SchedulerProvider
import app.usecase.SingleUseCase

class SCSendJobApplicationUseCase @Inject constructor(
	threadExecutor: BackgroundExecutor,
	postExecutionThread: SchedulerProvider,
	private val rxFactory: SCRxFactory,
	private val applyNativeRepository: ApplyNativeRepository,
	private val attachmentRepository: FileAttachmentRepository,
	private val attachmentMapper: SCAttachmentMapper,
	private val jobApplicationSuccessResponseMapper: SCJobApplicationSuccessResponseMapper,
	private val authenticationFailureSourceAppender: AuthenticationFailureSourceAppenderSingle<SCJobApplicationResponseModel>,
	private val authenticationFailureInterceptor: SCAuthenticationFailureInterceptor,
	private val sendApplicationTraceRepository: SendApplicationTraceRepository,
	private val applyEventTrackingRepository: ApplyEventTracker,
	private val singleAttachmentSynchronisationProxy: AttachmentRepository
) : SingleUseCase<SCJobApplicationSuccessfulModel, SCSendJobApplicationParamsModel>(
	threadExecutor,
	postExecutionThread,
	rxFactory
) {

	/**
	 * Holds the attachments uploaded during the current run, in the order they finished;
	 * appendUploadedAttachments reads this field, not the list passed to mergeUploadedAttachments.
	 */
	private val uploadedAttachments = mutableListOf<AttachmentModel>()

	/**
	 * Whatever source the appender returns replaces the failed chain. Because it sits after
	 * sendApplication in the chain, upload failures reach it too.
	 */
	private fun resolveSendError(throwable: Throwable): SingleSource<out SCJobApplicationResponseModel> {
		return authenticationFailureSourceAppender.apply(throwable, "Apply - sending application")
	}

	/**
	 * Params come back unchanged when the list is null or empty, so a run with no local files
	 * sends only the attachments the params already carry.
	 */
	private fun mergeUploadedAttachments(sendJobApplicationParamsModel: SCSendJobApplicationParamsModel, uploadedAttachmentsList: List<AttachmentModel>?): SCSendJobApplicationParamsModel {
		return if (uploadedAttachmentsList?.isNotEmpty() == true) {
			appendUploadedAttachments(sendJobApplicationParamsModel)
		} else {
			sendJobApplicationParamsModel
		}
	}

	private fun appendUploadedAttachments(sendJobApplicationParamsModel: SCSendJobApplicationParamsModel): SCSendJobApplicationParamsModel {
		// When the params carry no uploaded list, an empty list is used so the freshly uploaded
		// attachments are still merged in.
		val uploadedAttachmentsList = sendJobApplicationParamsModel.uploadedAttachments.orEmpty().toMutableList()
		uploadedAttachmentsList?.apply {
			addAll(attachmentMapper.mapUserAttachments(uploadedAttachments).orEmpty())
		}
		// Returns a copy, so the caller's params are not changed. Example: 2 attachments already
		// in the params plus 1 fresh upload gives 3.
		return sendJobApplicationParamsModel.copy(uploadedAttachments = uploadedAttachmentsList)
	}

	/**
	 * Used only as the second attempt in uploadLocalAttachment, without its own first-try
	 * tracking.
	 */
	private fun uploadAttachment(uri: Uri, attachmentType: String): Single<AttachmentModel> {
		return attachmentRepository.createUserAttachment(uri, attachmentType)
	}

	private fun sendApplication(sendJobApplicationParamsModel: SCSendJobApplicationParamsModel): Single<SCJobApplicationResponseModel> {
		return applyNativeRepository.sendApplication(
			listingServerId = sendJobApplicationParamsModel.listingServerId,
			coverLetterContent = sendJobApplicationParamsModel.coverLetterContent,
			attachments = sendJobApplicationParamsModel.uploadedAttachments,
			screeningAnswerModelList = sendJobApplicationParamsModel.screeningAnswerModelList,
		)
	}

	/**
	 * Calls deleteAttachment with a presentation model whose state is UploadingState for type "CV"
	 * and UploadedState otherwise. When that completes, it emits the same attachment unchanged.
	 */
	private fun synchroniseAttachment(userAttachmentModel: AttachmentModel): Single<AttachmentModel> {
		return singleAttachmentSynchronisationProxy
			.deleteAttachment(FileInfoPresentationModel(
				userAttachmentModel = userAttachmentModel,
				state = if (userAttachmentModel.type == "CV") {
					SCFileInfoPresentationModel.AttachmentState.UploadingState
				} else {
					SCFileInfoPresentationModel.AttachmentState.UploadedState
				},
				icon = 0,
			))
			.andThen(Single.just(userAttachmentModel))
	}

	/**
	 * Example: sizes 100 and 250 are tracked as 350. Nothing is tracked for an empty list.
	 */
	private fun saveUploadedAttachments(savedAttachments: List<AttachmentModel>) {
		if (savedAttachments.isNotEmpty()) {
			val attachmentSizes = savedAttachments.map { attachment -> attachment.size }
			sendApplicationTraceRepository.trackTotalFilesSize(attachmentSizes.sum())
		}
	}

	/**
	 * The first doOnSuccess and doOnError see only the first attempt. After onErrorResumeNext the
	 * later handlers see the retry's outcome, so trackUploadFailureAfterRetry fires only when both
	 * attempts fail.
	 */
	private fun uploadLocalAttachment(
		localUri: Uri,
		type: String,
		afterAttachmentUploadAdditionalOperation: ((AttachmentProgressModel) -> Unit)?,
		attachmentsCount: Int,
	): Single<AttachmentModel> {
		return attachmentRepository.createUserAttachment(localUri, type)
			.doOnSuccess { sendApplicationTraceRepository.trackUploadSuccessFirstTry() }
			.doOnError { sendApplicationTraceRepository.trackUploadFailureFirstTry() }
			// A failed upload is tried once more
			.onErrorResumeNext { uploadAttachment(localUri, type) }
			.doOnSuccess { userAttachment ->
				uploadedAttachments += userAttachment
				// Progress counts completed uploads from the shared list. Example: with 3 files,
				// the second to finish reports (2, 3) whichever file it was.
				afterAttachmentUploadAdditionalOperation?.invoke(AttachmentProgressModel(uploadedAttachments.size, attachmentsCount))
			}
			.doOnError { sendApplicationTraceRepository.trackUploadFailureAfterRetry() }
			.subscribeOn(rxFactory.ioScheduler())
	}

	private fun uploadAttachments(sendJobApplicationParamsModel: SCSendJobApplicationParamsModel): Single<List<AttachmentModel>> {
		// Clearing stops a previous run's uploads from being merged again or inflating progress
		// counts.
		uploadedAttachments.clear()

		sendJobApplicationParamsModel.afterAttachmentUploadAdditionalOperation?.apply {
			// Reports (0, N) before any upload starts, so the callback sees a starting point even
			// when N is 0.
			invoke(AttachmentProgressModel(0, sendJobApplicationParamsModel.localAttachments.size))
		}
		// Runs only when the params carry a non-null uploaded list.
		sendJobApplicationParamsModel.uploadedAttachments?.size?.apply {
			sendApplicationTraceRepository.trackUploadSuccessWithCount(this.toLong())
		}
		// With no local files, no upload events are tracked and an empty list is emitted.
		return if (sendJobApplicationParamsModel.localAttachments.isEmpty()) {
			Single.just(listOf())
		} else {
			applyEventTrackingRepository.trackAttachmentsUploadStarted()
			// flatMapSingle subscribes to all uploads at once, so toList follows completion order.
			// An attachment missing its local uri or type becomes an error that fails the whole
			// list. Each uploaded result takes the local uuid, createdTime and localUri before it
			// is synchronised.
			Observable.fromIterable(sendJobApplicationParamsModel.localAttachments)
				.flatMapSingle { attachmentModel ->
					attachmentModel.localUri?.let { localUri ->
						attachmentModel.type?.let { type ->
							uploadLocalAttachment(
								Uri.parse(localUri),
								type,
								sendJobApplicationParamsModel.afterAttachmentUploadAdditionalOperation,
								sendJobApplicationParamsModel.localAttachments.size
							)
								.flatMap { userAttachment ->
									synchroniseAttachment(
										userAttachment
											.copy(
												uuid = attachmentModel.uuid,
												createdTime = attachmentModel.createdTime,
												localUri = attachmentModel.localUri
											)
									)
								}
						}
					} ?: Single.error(JobApplicationException("Unable to send attachment, because either local uri or type is null. Attachment ID ${attachmentModel.serverId}, ${attachmentModel.label}"))
				}
				.doOnError {
					applyEventTrackingRepository.trackAttachmentsUploadFailed()
				}
				.doFinally {
					// doFinally also runs on error and on disposal, so a finished event follows
					// every started event.
					applyEventTrackingRepository.trackAttachmentsUploadFinished()
				}
				.toList()
		}
	}

	/**
	 * Example: 2 local files plus 3 already uploaded passes 5 to start. Null params give an
	 * IllegalArgumentException without starting the trace.
	 */
	override fun buildUseCaseSingle(sendJobApplicationParamsModel: SCSendJobApplicationParamsModel?): Single<SCJobApplicationSuccessfulModel> {
		return sendJobApplicationParamsModel?.let { params ->
			val fullSize = params.localAttachments.size + ((params.uploadedAttachments?.size ?: 0))
			sendApplicationTraceRepository.start(fullSize)
			// Sizes are saved before the merge, and the merge runs before sending. stop is called
			// only after a success, so a failed run never reaches it.
			uploadAttachments(params)
				.doOnSuccess { uploadedAttachmentsList: List<AttachmentModel> -> saveUploadedAttachments(uploadedAttachmentsList) }
				.map { uploadedAttachmentsList: List<AttachmentModel> -> mergeUploadedAttachments(params, uploadedAttachmentsList) }
				.flatMap { payload -> sendApplication(payload) }
				.onErrorResumeNext { error -> resolveSendError(error) }
				.doOnError(authenticationFailureInterceptor)
				.doOnSuccess { sendApplicationTraceRepository.trackSendSuccess() }
				.doOnError { sendApplicationTraceRepository.trackSendFailure() }
				.doAfterSuccess { sendApplicationTraceRepository.stop() }
				.map(jobApplicationSuccessResponseMapper::map)
		} ?: Single.error(IllegalArgumentException("SCSendJobApplicationParamsModel shouldn't be null"))
	}
}
