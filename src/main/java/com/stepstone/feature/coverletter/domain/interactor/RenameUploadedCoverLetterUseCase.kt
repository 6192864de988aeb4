/*
 * Renames a stored cover letter and re-uploads it as a new attachment, all within one Single.
 * buildUseCaseSingle runs four stages in sequence: renameFile yields the renamed LocalFile, four
 * Completables act together on the pre-rename file info, uploadFile sends the renamed file, and
 * syncSingleAttachment passes the merged model to the proxy before a Success result is emitted.
 * Each stage starts only after the previous one succeeds, so any error skips everything after it.
 */
package com.stepstone.feature.coverletter.domain.interactor

import app.model.SCFileInfoPresentationModel

import android.net.Uri
import app.api.AttachmentRepository
import app.api.FileAttachmentRepository
import app.api.ListingAnalyticsTracker
import app.api.ListingRepository2
import app.listings.ListingRepository
import app.model.AttachmentModel
import app.model.FileInfoPresentationModel
import app.model.LocalFile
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
 * The thread and Rx arguments go straight to SingleUseCase; this class itself uses only the
 * repository, tracker and resolver fields.
 */
@InjectConstructor
class RenameUploadedCoverLetterUseCase(
    threadExecutor: BackgroundExecutor,
    postExecutionThread: SchedulerProvider,
    rxFactory: SCRxFactory,
    private val attachmentRepository: FileAttachmentRepository,
    private val fileManagerRemoteRepository: ListingRepository,
    private val fileManagerRepository: ListingRepository2,
    private val eventTrackingRepository: ListingAnalyticsTracker,
    private val attachmentTypeResolver: SCAttachmentTypeResolver,
    private val singleAttachmentSynchronisationProxy: AttachmentRepository
) : SingleUseCase<UploadResult, RenameUploadedCoverLetterUseCase.Params>(
    threadExecutor,
    postExecutionThread,
    rxFactory
) {

    /**
     * A null type gives an error Completable, which fails the merge in buildUseCaseSingle and with
     * it the whole Single. With a type, deleteFile receives that type and the attachment uuid.
     */
    private fun validateAttachmentType(params: FileInfoPresentationModel): Completable {
        return if (params.userAttachmentModel.type == null) {
            Completable.error(IllegalArgumentException("Attachment type shouldn't be null"))
        } else {
            // The type is read a second time here, so the Completable.complete() fallback only runs if it
            // becomes null between the two reads.
            params.userAttachmentModel.type?.let { existingType ->
                attachmentRepository.deleteFile(existingType, params.userAttachmentModel.uuid)
            } ?: Completable.complete()
        }
    }

    private fun removeRemoteFile(fileModel: FileInfoPresentationModel): Completable {
        return if (fileModel.userAttachmentModel.serverId.isEmpty()) {
            //Attachment wasn't uploaded to the API yet
            Completable.complete()
        } else {
            fileManagerRemoteRepository.deleteListing(fileModel.userAttachmentModel.serverId)
        }
    }

    /**
     * ignoreElement drops the value that getFileSize emits, so the merge only sees whether it
     * completes or fails.
     */
    private fun removeLocalFile(params: FileInfoPresentationModel): Completable {
        return fileManagerRepository.getFileSize(params)
            .ignoreElement()
    }

    /**
     * deleteAttachment receives a copy flagged markedAsDeleted with UploadedState, so the caller's
     * fileInfo is not changed.
     */
    private fun updateLocalFile(fileModel: FileInfoPresentationModel): Completable {
        return if (fileModel.userAttachmentModel.serverId.isEmpty()) {
            //Attachment wasn't uploaded to the API yet
            Completable.complete()
        } else {
            fileManagerRepository.deleteAttachment(fileModel.withUploadedFlag())
        }
    }

    /**
     * The proxy gets the caller's file info carrying the given attachment model. Once its
     * Completable finishes, that same model is emitted unchanged.
     */
    private fun syncSingleAttachment(
        fileInfo: FileInfoPresentationModel,
        userAttachmentModel: AttachmentModel
    ) =
        singleAttachmentSynchronisationProxy.deleteAttachment(
            fileInfo.copy(
                userAttachmentModel = userAttachmentModel
            )
        ).andThen(Single.just(userAttachmentModel))

    private fun FileInfoPresentationModel.withUploadedFlag() = copy(
        userAttachmentModel = this.userAttachmentModel.copy(markedAsDeleted = true),
        state = SCFileInfoPresentationModel.AttachmentState.UploadedState
    )


    /**
     * Both tracking helpers pass the raw type through attachmentTypeResolver and differ only in
     * which tracker method they call.
     */
    private fun trackUploadSuccess(type: String) {
        eventTrackingRepository.trackLinkTap(
            attachmentTypeResolver.resolveType(
                type
            )
        )
    }

    private fun trackUploadFailure(type: String) {
        eventTrackingRepository.trackQueryEntered(
            attachmentTypeResolver.resolveType(
                type
            )
        )
    }

    /**
     * Both values must be non-null. Otherwise the else branch evaluates to the Single.error,
     * because null ?: always takes its right side. Tracking fires only on the success or error of
     * this upload.
     */
    private fun uploadFile(localUri: String?, type: String?) =
        if (localUri != null && type != null) {
            attachmentRepository.createUserAttachment(Uri.parse(localUri), type)
                .doOnSuccess {
                    trackUploadSuccess(type)
                }
                .doOnError {
                    trackUploadFailure(type)
                }
        } else null ?: Single.error(
            Exception("Unable to send Cover Letter, because either local uri or type is null.")
        )

    /**
     * Null params produce an IllegalArgumentException error inside the Single instead of a thrown
     * exception.
     */
    public override fun buildUseCaseSingle(params: Params?): Single<UploadResult> {
        return params?.let {
            // In newFileInfo, the label, size, createdTime and localUri come from the renamed file
            // on disk, while type, uuid and other fields carry over. For example, renaming to
            // letter.pdf with 2048 bytes gives label letter.pdf and size 2048.
            attachmentRepository.renameFile(
                params.file,
                params.uri ?: Uri.fromFile(params.file),
                params.content,
                params.newFileName
            )
                .flatMap { file: LocalFile ->
                    val newFileInfo = params.fileInfo.copy(
                        userAttachmentModel = params.fileInfo.userAttachmentModel.copy(
                            label = file.file.name,
                            createdTime = file.file.lastModified(),
                            size = file.file.length(),
                            localUri = file.uri.toString()
                        )
                    )
                    // All four are given the pre-rename params.fileInfo, not newFileInfo, so they
                    // act on the old entries. The merge fails as soon as any of them errors, and
                    // the Pair is forwarded only after all four complete.
                    Completable.mergeArray(
                        validateAttachmentType(params.fileInfo),
                        updateLocalFile(params.fileInfo),
                        removeRemoteFile(params.fileInfo),
                        removeLocalFile(params.fileInfo)
                    ).toSingle { Pair(file, newFileInfo) }
                }
                .flatMap { (file, newFileInfo) ->
                    uploadFile(file.uri.toString(), newFileInfo.userAttachmentModel.type)
                        .flatMap { attachment ->
                            val syncAttachment = attachment.copy(
                                uuid = params.fileInfo.userAttachmentModel.uuid,
                                createdTime = newFileInfo.userAttachmentModel.createdTime,
                                localUri = newFileInfo.userAttachmentModel.localUri,
                                content = params.content,
                                generatedListingId = newFileInfo.userAttachmentModel.generatedListingId,
                                selectedForListing = newFileInfo.userAttachmentModel.selectedForListing
                            )
                            // syncAttachment keeps the original uuid, the renamed file's
                            // createdTime and localUri, params.content, and the listing fields,
                            // and takes everything else from the uploaded attachment. This means
                            // the proxy acts on the existing record.
                            syncSingleAttachment(
                                params.fileInfo,
                                syncAttachment
                            )
                                .map {
                                    // The uuid comes from the synced model and so equals the
                                    // original uuid. createdTime and type come from the server's
                                    // uploaded attachment rather than the local file.
                                    UploadResult.Success(
                                        it.uuid,
                                        file.file,
                                        params.content,
                                        attachment.createdTime,
                                        attachment.type,
                                        file.uri
                                    )
                                }
                        }
                }
        } ?: Single.error(IllegalArgumentException("Rename Cover Letter params shouldn't be empty"))
    }

    /**
     * newFileName is handed to renameFile together with file, uri and content. A null uri stands for the file's own.
     */
    data class Params(
        val file: File,
        val uri: Uri?,
        val content: String,
        val newFileName: String,
        val fileInfo: FileInfoPresentationModel
    )
}
