/*
 * Synchronises the locally stored attachments with the remote saved listings and returns the
 * refreshed local list. sync fetches both lists once, pairs entries by server id, runs the
 * injected AttachmentRepository's mergeAttachment for every pair, then reads the local repository
 * again and unwraps each entry's userAttachmentModel. The second read starts only after every
 * merge has completed, so the returned list reflects their effects.
 */
package com.stepstone.feature.filemanager.data.repository.proxies

import app.api.AttachmentListRepository
import app.api.AttachmentRepository
import app.api.ListingRepository2
import app.listings.ListingRepository
import app.model.AttachmentModel
import app.model.FileInfoPresentationModel
import io.reactivex.Completable
import io.reactivex.Single
import toothpick.InjectConstructor

@InjectConstructor
internal class SCAttachmentsSynchronisationProxyImpl(private val localRepository: ListingRepository2,
                                                     private val remoteRepository: ListingRepository,
                                                     private val singleAttachmentSynchronisationProxy: AttachmentRepository
) : AttachmentListRepository {

    override fun sync(): Single<List<AttachmentModel>> {
        val extractPairs = ::pairAttachments
        // If either fetch fails, zip fails and no merge runs; mergeArray starts all merges
        // together, fails as soon as one fails, and completes at once when there are no pairs.
        return Single.zip(localRepository.getAll(),
                          remoteRepository.getSavedListings(),
                          extractPairs)
            .flatMapCompletable { pairs -> Completable.mergeArray(*pairs.map { createSyncAttachment(it) }.toTypedArray()) }
            .andThen(localRepository.getAll())
            .map { fileInfoPresentationModel -> fileInfoPresentationModel.map { it.userAttachmentModel } }
    }

    private fun createSyncAttachment(pair: SynchronisationPair): Completable {
        // Going through Single.just defers the mergeAttachment call until the Completable is
        // subscribed, instead of calling it while the array is built.
        return Single.just(pair).flatMapCompletable {
            singleAttachmentSynchronisationProxy.mergeAttachment(it.localAttachment, it.remoteAttachment)
        }
    }

    // Pairs each local attachment with the remote one of the same server id; remote attachments left over get no local one.
    private fun pairAttachments(localList: List<FileInfoPresentationModel>, remoteList: List<AttachmentModel>): List<SynchronisationPair> {
        val pairedList = mutableListOf<SynchronisationPair>()
        // Each matched remote is removed from this copy, so a remote attachment pairs with at most
        // one local one, even if two locals share a server id.
        val unpairedRemote = remoteList.toMutableList()
        localList.forEach { local ->
            val remoteMatch = unpairedRemote.firstOrNull { it.serverId == local.userAttachmentModel.serverId }
            remoteMatch?.let { unpairedRemote.remove(it) }
            // Example: locals A(id 1) and B(id 2) with remotes X(id 1) and Y(id 3) give (A,X),
            // (B,null) and then (null,Y).
            pairedList.add(SynchronisationPair(local, remoteMatch))
        }
        unpairedRemote.forEach { remote ->
            pairedList.add(SynchronisationPair(null, remote))
        }
        return pairedList.toList()
    }

    data class SynchronisationPair(val localAttachment: FileInfoPresentationModel?, val remoteAttachment: AttachmentModel?)
}
