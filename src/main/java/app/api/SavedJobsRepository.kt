/*
 * Exposes saved jobs as Observables that may emit repeatedly, a count emitted once, two
 * Completable sync calls, and getSavedJobIds, which returns the ids synchronously.
 */
package app.api

import app.model.OfferModel as ListingPresentationModel
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface SavedJobsRepository {

    fun observeSavedJobs(): Observable<List<ListingPresentationModel>>

    fun syncSavedJobs(): Completable

    fun sync(): Completable

    fun observeSavedJobIds(): Observable<List<String>>

    fun observeSavedJobsCount(): Single<Long>

    fun getSavedJobIds(): List<String>
}
