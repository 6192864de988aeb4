/*
 * Handles remote listing calls. Each method builds a request with the request factory and runs it
 * through the request manager inside an Rx source, so no network work happens until something
 * subscribes. getSavedListings then takes the response's items and converts them with the user
 * attachment mapper.
 */
package com.stepstone.feature.filemanager.data.repository

import com.stepstone.base.data.mapper.SCUserAttachmentMapper
import com.stepstone.base.network.factory.SCRequestFactory
import com.stepstone.base.network.manager.SCNetworkRequestManager
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Singleton
import app.model.AttachmentModel
import app.listings.ListingRepository
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class SCFileManagerRemoteRepositoryImpl(
    private val requestFactory: SCRequestFactory,
    private val requestManager: SCNetworkRequestManager,
    private val userAttachmentMapper: SCUserAttachmentMapper
) : ListingRepository {

    /**
     * The request is built and executed only when the Completable body runs, not when this method is
     * called.
     */
    override fun deleteListing(serverId: String) =
        Completable.fromCallable {
            val request = requestFactory.createServerItemRequest(
                serverId
            )
            // The execute result is discarded, and the Completable completes once this returns or
            // errors if it throws.
            requestManager.execute(request)
        }

    override fun getSavedListings(): Single<List<AttachmentModel>> =
        Single.fromCallable {
            val request = requestFactory.createSecondaryRequest()
            // The !! makes the Single fail with a NullPointerException when the response carries
            // no data.
            requestManager.execute(request).data!!
        }
            .map { responseData -> responseData.items }
            .map(userAttachmentMapper::toAttachments)

}
