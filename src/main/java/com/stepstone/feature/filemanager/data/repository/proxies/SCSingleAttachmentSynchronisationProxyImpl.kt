/*
 * Picks, for one local/remote attachment pair, the single action that aligns the two sides and
 * returns it as a Completable. mergeAttachment chooses the case. A remote-only entry becomes a new
 * local model with a fresh uuid. A local entry marked as deleted triggers a remote listing delete.
 * A paired entry that has a server id is rebuilt from the remote data while keeping its local-only
 * fields. Local work goes through localRepository and remote calls through remoteRepository.
 */
package com.stepstone.feature.filemanager.data.repository.proxies

import app.model.SCFileInfoPresentationModel

import app.api.AttachmentRepository
import app.api.ListingRepository2
import app.listings.ListingRepository
import app.model.AttachmentModel
import app.model.FileInfoPresentationModel
import com.stepstone.base.core.common.SCIdGenerator
import io.reactivex.Completable
import toothpick.InjectConstructor

@InjectConstructor
internal class SCSingleAttachmentSynchronisationProxyImpl(private val localRepository: ListingRepository2,
                                                          private val remoteRepository: ListingRepository,
                                                          private val idGenerator: SCIdGenerator
) : AttachmentRepository {

    override fun mergeAttachment(localAttachment: FileInfoPresentationModel?, remoteAttachment: AttachmentModel?): Completable {
        return if (remoteAttachment == null) {
            // A local entry with no remote counterpart is left alone when its serverId is empty;
            // otherwise it goes to deleteLocalAttachment.
            if (localAttachment == null || localAttachment.userAttachmentModel.serverId.isEmpty()) {
                Completable.complete()
            } else {
                deleteLocalAttachment(localAttachment)
            }
        } else if (localAttachment == null) {
            createFromRemote(remoteAttachment)
        } else {
            // The deletion flag is checked before any update, so a marked local is never refreshed
            // from remote; the remote listing is deleted by its serverId.
            if (localAttachment.userAttachmentModel.markedAsDeleted) {
                deleteRemoteAttachment(localAttachment)
            } else {
                // When pairs come from the list synchronisation, which matches on serverId, a
                // local with an empty serverId can only be paired with a remote whose serverId is
                // also empty; such a pair is left unchanged.
                if (localAttachment.userAttachmentModel.serverId.isNotEmpty())
                    updateLocalWithRemote(localAttachment, remoteAttachment)
                else {
                    Completable.complete()
                }
            }
        }
    }

    /**
     * Delegates straight to the local repository and makes no remote call.
     */
    override fun deleteAttachment(attachment: FileInfoPresentationModel): Completable {
        return localRepository.deleteAttachment(attachment)
    }

    /**
     * The remote delete must complete before the local getFileSize call is subscribed, and the
     * size it emits is discarded.
     */
    private fun deleteRemoteAttachment(localAttachment: FileInfoPresentationModel) =
        remoteRepository.deleteListing(localAttachment.userAttachmentModel.serverId)
            .andThen(localRepository.getFileSize(localAttachment).ignoreElement())

    private fun deleteLocalAttachment(localAttachment: FileInfoPresentationModel) =
        localRepository.getFileSize(localAttachment).ignoreElement()

    private fun createFromRemote(remoteAttachment: AttachmentModel): Completable {
        // The remote model is copied with a newly generated uuid, and a null type becomes "OTHER";
        // the state is UploadedState and the third argument is 0.
        val newFile = FileInfoPresentationModel(
            userAttachmentModel = remoteAttachment.copy(uuid = idGenerator.generateId(), type = remoteAttachment.type
                ?: "OTHER"),
            state = SCFileInfoPresentationModel.AttachmentState.UploadedState,
            0
        )
        return storeNewAttachment(newFile)
    }

    private fun storeNewAttachment(newFile: FileInfoPresentationModel): Completable {
        // Example: storing a CV while the downloads hold only "OTHER" entries yields
        // UploadingState, while storing a second CV keeps UploadedState.
        return localRepository.getDownloads(null).map { downloads ->
            // A CV stored while no other CV is present locally gets the uploading state
            if (downloads.none { it.userAttachmentModel.type == "CV" } && newFile.userAttachmentModel.type == "CV") {
                return@map newFile.copy(state = SCFileInfoPresentationModel.AttachmentState.UploadingState)
            }
            return@map newFile

        }.flatMapCompletable { fileToStore -> localRepository.deleteAttachment(fileToStore) }
    }

    private fun updateLocalWithRemote(localAttachment: FileInfoPresentationModel,
                                      remoteAttachment: AttachmentModel): Completable {
        // Remote data wins except for uuid, localUri, content, generatedListingId and
        // selectedForListing, which stay local. The type falls back to the local type when the
        // remote type is null, and the local state is kept.
        val updatedAttachment = FileInfoPresentationModel(userAttachmentModel = remoteAttachment.copy(uuid = localAttachment.userAttachmentModel.uuid,
                                                                                                 type = remoteAttachment.type ?: localAttachment.userAttachmentModel.type,
                                                                                                 localUri = localAttachment.userAttachmentModel.localUri,
                                                                                                 content = localAttachment.userAttachmentModel.content,
                                                                                                 generatedListingId = localAttachment.userAttachmentModel.generatedListingId,
                                                                                                 selectedForListing = localAttachment.userAttachmentModel.selectedForListing),
                                                          state = localAttachment.state,
                                                          0)
        // The rebuilt model is passed to localRepository.deleteAttachment, the same call that
        // storeNewAttachment ends with.
        return localRepository.deleteAttachment(updatedAttachment)
    }

}
