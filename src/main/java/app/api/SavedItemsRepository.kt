/*
 * Exposes saved items as streams and snapshots. observeSavedIds and observeSavedListings may emit
 * many times, and observeSavedCount and observeListingsSnapshot emit once. getSavedIds and
 * getPendingIds return lists at once.
 */
package app.api

import app.model.Listing as ListingModel
import app.model.OfferModel as ListingPresentationModel
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface SavedItemsRepository {
    fun observeSavedIds(): Observable<List<String>>
    fun getSavedIds(): List<String>

    fun observeSavedCount(): Single<Long>

    fun observeSavedListings(): Observable<List<ListingPresentationModel>>
    fun observeListingsSnapshot(): Single<List<ListingModel>>

    fun syncSavedItems(): Completable
    fun sync(): Completable
    fun refreshSavedItems(): Completable
    fun getPendingIds(): List<String>
}
