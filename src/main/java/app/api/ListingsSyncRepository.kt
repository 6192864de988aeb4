/*
 * observeListings and observeListingIds are Observables that may emit many times, while
 * observeListingsCount emits once and syncListings only completes or fails.
 */
package app.api

import app.model.OfferModel as ListingPresentationModel
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface ListingsSyncRepository {
    fun observeListings(): Observable<List<ListingPresentationModel>>

    fun syncListings(): Completable

    fun observeListingsCount(): Single<Long>

    fun observeListingIds(): Observable<List<String>>
}
