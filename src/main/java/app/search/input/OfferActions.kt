/*
 * Saves or deletes a Listing offer, each as a Completable.
 */
package app.search.input

import app.model.Listing
import io.reactivex.Completable

interface OfferActions {

    fun saveOffer2(offerToSave: Listing): Completable

    fun deleteOffer(offerToDelete: Listing): Completable
}
