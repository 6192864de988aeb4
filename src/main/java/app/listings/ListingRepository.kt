/*
 * Loads saved listings as attachment models and deletes one by its server id.
 */
package app.listings

import app.model.AttachmentModel
import io.reactivex.Completable
import io.reactivex.Single

interface ListingRepository {
    fun getSavedListings(): Single<List<AttachmentModel>>
    fun deleteListing(serverId: String): Completable
}
