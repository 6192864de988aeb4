/*
 * Replaces an existing cover letter with new text content by removing the old file and its
 * records, writing a fresh text attachment, uploading it and syncing the result.
 * buildUseCaseSingle chains Completables, so each removal step starts only after the previous one
 * completes, and an error skips the rest. The written file then goes through a size check: only a
 * Success result goes on to upload and sync, while a size failure is emitted as it is. Errors
 * inside the chain become a General failure value, but null params give an error signal instead.
 */
package com.stepstone.feature.coverletter.domain.interactor

import app.model.SCFileInfoPresentationModel

import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import app.api.AttachmentRepository
import app.api.FileAttachmentRepository
import app.api.ListingAnalyticsTracker
import app.api.ListingRepository2
import app.listings.ListingRepository
import app.model.AttachmentModel
import app.model.FileInfoPresentationModel
import app.threading.BackgroundExecutor
import app.threading.SchedulerProvider
import app.usecase.SingleUseCase
import com.stepstone.base.util.SCAttachmentTypeResolver
import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Completable
import io.reactivex.Single
import toothpick.InjectConstructor
import java.io.File

/**
 * Runs as a SingleUseCase that takes Params and emits one UploadResult, with threading handled by
 * the executor and scheduler passed to the base class.
 */
@InjectConstructor
class UpdateUploadedCoverLetterUseCase(
        threadExecutor: BackgroundExecutor,
        postExecutionThread: SchedulerProvider,
        rxFactory: SCRxFactory,
        private val attachmentRepository: FileAttachmentRepository,
        private val fileManagerRepository: ListingRepository2,
        private val fileManagerRemoteRepository: ListingRepository,
        private val singleAttachmentSynchronisationProxy: AttachmentRepository,
        private val eventTrackingRepository: ListingAnalyticsTracker,
        private val attachmentTypeResolver: SCAttachmentTypeResolver
) : SingleUseCase<UploadResult, UpdateUploadedCoverLetterUseCase.Params>(threadExecutor, postExecutionThread, rxFactory) {


    override fun buildUseCaseSingle(params: Params?): Single<UploadResult> {
        return params?.let {
            // Removal from storage through the launcher happens only when a uri is given; with a
            // null uri the chain starts from an already completed Completable.
            val completable =
                    if (params.uri != null) {
                        attachmentRepository.deleteFileFromStorage(params.file, params.uri, params.launcher)
                    } else {
                        Completable.complete()
                            }

            // The order is fixed: local file, attachment record, remote listing, file manager
            // step, and only then the new text attachment is created, so the new file is written
            // after every old copy has been handled.
            completable.andThen(deleteLocalFile(params.fileInfo))
                    .andThen(deleteAttachmentRecord(params.fileInfo))
                    .andThen(deleteRemoteListing(params.fileInfo))
                    .andThen(deleteFromFileManager(params.fileInfo))
                    .andThen(attachmentRepository.createTextAttachment(params.content, params.fileUuid, params.file.name, params.fileType))
                    .map { uploadResult(it.file, it.uri, params) }
                    .flatMap {
                        // Only a Success from the size check is uploaded; other results skip the
                        // network calls.
                        if (it is UploadResult.Success) {
                            // The stored model takes its time, size and local uri from the new
                            // file and keeps the other fields of the old attachment.
                            val userAttachmentModel = params.fileInfo.userAttachmentModel.copy(
                                    createdTime = it.file.lastModified(),
                                    size = it.file.length(),
                                    localUri = it.uri.toString(),
                                    content = params.content)

                            val fileModel = params.fileInfo.copy(userAttachmentModel = userAttachmentModel)

                            // The upload response is copied with the old uuid, local fields,
                            // content, listing id and selection flag, so the synced record keeps
                            // the identity and listing state of the attachment it replaces.
                            uploadCoverLetter(it.uri, fileModel.userAttachmentModel.type).flatMap { userAttachment ->
                                val newUserAttachment = userAttachment.copy(
                                        uuid = params.fileInfo.userAttachmentModel.uuid,
                                        createdTime = fileModel.userAttachmentModel.createdTime,
                                        localUri = fileModel.userAttachmentModel.localUri,
                                        content = params.content,
                                        generatedListingId = fileModel.userAttachmentModel.generatedListingId,
                                        selectedForListing = fileModel.userAttachmentModel.selectedForListing)

                                // The emitted Success uses the uuid, creation time and type from
                                // the upload response, together with the new file and uri.
                                syncUploadedAttachment(params.fileInfo, newUserAttachment).map { uploadedUserAttachment ->
                                    UploadResult.Success(
                                            id = userAttachment.uuid,
                                            file = it.file,
                                            content = params.content,
                                            timestamp = userAttachment.createdTime,
                                            fileType = userAttachment.type,
                                            uri = it.uri
                                    )
                                }
                            }
                        } else {
                            // An InvalidFileSize result passes through unchanged.
                            Single.just(it)
                                }
                    }.onErrorReturn { generalFailure(params, it) }
        } ?: Single.error(IllegalArgumentException("Update Cover Letter params shouldn't be empty"))
            }

    /**
     * A null attachment type fails this step, and onErrorReturn turns that into a General failure.
     */
    private fun deleteLocalFile(params: FileInfoPresentationModel): Completable =
        params.userAttachmentModel.type?.let { attachmentRepository.deleteFile(it, params.userAttachmentModel.uuid) }
                ?: Completable.error(IllegalArgumentException("Attachment type shouldn't be null"))

    /**
     * An empty serverId means there is no remote listing, so nothing is deleted remotely.
     */
    private fun deleteRemoteListing(fileModel: FileInfoPresentationModel): Completable =
            if (fileModel.userAttachmentModel.serverId.isEmpty()) {
                Completable.complete()
            } else {
                fileManagerRemoteRepository.deleteListing(fileModel.userAttachmentModel.serverId)
            }

    /**
     * Only the completion or error of getFileSize matters here, because its value is dropped by
     * ignoreElement.
     */
    private fun deleteFromFileManager(params: FileInfoPresentationModel): Completable {
        return fileManagerRepository.getFileSize(params).ignoreElement()
    }

    /**
     * Records without a serverId are skipped; other records are sent flagged as deleted and in the
     * uploaded state.
     */
    private fun deleteAttachmentRecord(fileModel: FileInfoPresentationModel): Completable =
            if (fileModel.userAttachmentModel.serverId.isEmpty()) {
                Completable.complete()
            } else {
                fileManagerRepository.deleteAttachment(markAsDeletedAndUploaded(fileModel))
            }

    /**
     * After deleteAttachment completes, this emits the model that was passed in, not a value from
     * the repository.
     */
    private fun syncUploadedAttachment(fileInfo: FileInfoPresentationModel, userAttachmentModel: AttachmentModel): Single<AttachmentModel> =
            singleAttachmentSynchronisationProxy.deleteAttachment(
                    fileInfo.copy(userAttachmentModel = userAttachmentModel)
            ).andThen(Single.just(userAttachmentModel))

    private fun markAsDeletedAndUploaded(fileModel: FileInfoPresentationModel): FileInfoPresentationModel {
        return fileModel.copy(
                userAttachmentModel = fileModel.userAttachmentModel.copy(
                        markedAsDeleted = true
                ),
                state = SCFileInfoPresentationModel.AttachmentState.UploadedState)
    }

    /**
     * The analytics type comes from the resolver, not from the raw string.
     */
    private fun trackUploadSuccess(type: String) {
        eventTrackingRepository.trackLinkTap(attachmentTypeResolver.resolveType(type))
    }

    private fun trackUploadFailure(type: String) {
        eventTrackingRepository.trackQueryEntered(attachmentTypeResolver.resolveType(type))
    }

    /**
     * A null type gives an error before any upload, and that error then becomes a General failure.
     */
    private fun uploadCoverLetter(localUri: Uri, type: String?): Single<AttachmentModel> =
        if (type != null) {
            attachmentRepository.createUserAttachment(localUri, type)
                    .doOnSuccess {
                        trackUploadSuccess(type)
                    }.doOnError {
                        trackUploadFailure(type)
                    }
        } else {
            Single.error(Exception("Unable to send Cover Letter, because type is null."))
        }

    private fun uploadResult(file: File, uri: Uri, params: Params): UploadResult =
        if (attachmentRepository.isSizeWithinLimit(file.length())) {
            UploadResult.Success(
                    id = params.fileUuid,
                    file = file,
                    content = params.content,
                    timestamp = file.lastModified(),
                    fileType = params.fileType,
                    uri = uri
            )
        } else {
            UploadResult.Failure.InvalidFileSize(params.fileUuid, listOf("file_too_large"))
        }

    private fun generalFailure(params: Params, throwable: Throwable): UploadResult {
        // Keeps the throwable so callers can inspect the cause alongside the "general_error" key.
        return UploadResult.Failure.General(params.fileUuid, listOf("general_error"), throwable)
    }

    /**
     * When no fileType is given it defaults to "OTHER", and a null uri skips the storage deletion
     * step.
     */
    data class Params(
        val file: File,
        val uri: Uri?,
        val launcher: ActivityResultLauncher<IntentSenderRequest>,
        val fileInfo: FileInfoPresentationModel,
        val content: String,
        val fileUuid: String,
        val fileType: String = "OTHER"
    )
}
