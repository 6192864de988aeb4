package app.api

import app.model.Listing as ListingModel
import app.model.OfferModel as ListingPresentationModel

/**
 * Saved item ids, counts and listings.
 */
interface SavedItemsRepository {
    fun observeSavedIds(): p10.o_2<List<String>>
    fun getSavedIds(): List<String>

    fun observeSavedCount(): p10.v_2<Long>

    fun observeSavedListings(): p10.o_2<List<ListingPresentationModel>>
    fun observeListingsSnapshot(): p10.v_2<List<ListingModel>>

    fun syncSavedItems(): p10.b_2
    fun sync(): p10.b_2
    fun refreshSavedItems(): p10.b_2
    /**
     * Ids held before they are synced.
     */
    fun getPendingIds(): List<String>
}
