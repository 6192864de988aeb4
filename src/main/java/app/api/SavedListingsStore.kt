/*
 * Holds saved listings with synchronous reads and writes plus loaded, empty and dirty state;
 * observeSavedListingsChanges is the only RxJava type here, streaming Booleans.
 */
package app.api

import app.model.OfferModel as ListingPresentationModel
import io.reactivex.Observable

interface SavedListingsStore {
    fun isDirty(): Boolean
    fun setLoaded(loaded: Boolean)
    fun getSavedListings(): List<ListingPresentationModel>
    fun refreshSavedListings()
    fun setEmpty(empty: Boolean)
    fun replaceSavedListings(listings: List<ListingPresentationModel>)
    fun isLoaded(): Boolean
    fun findSavedListing(listingId: String): ListingPresentationModel?
    fun clearSavedListings()
    fun observeSavedListingsChanges(): Observable<Boolean>
    fun getListingsSnapshot(): List<ListingPresentationModel>
    /**
     * Removes by Int position, while findSavedListing looks up by String id and may return null.
     */
    fun removeSavedListingAt(index: Int)
    fun markClean()
    fun setSavedListings(listings: List<ListingPresentationModel>)
    fun isSavedListNotEmpty(): Boolean
    fun resetSavedListings()
    fun addSavedListing(listing: ListingPresentationModel)
    fun appendSavedListings(items: List<ListingPresentationModel>)
    fun getSavedCount(): Int
    fun hasSavedListings(): Boolean
}
