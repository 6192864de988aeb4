package app.api

import app.model.OfferModel as ListingPresentationModel

/**
 * Latest listings with ids and count.
 */
interface ListingsSyncRepository {
    fun observeListings(): p10.o_2<List<ListingPresentationModel>>

    fun syncListings(): p10.b_2

    fun observeListingsCount(): p10.v_2<Long>

    fun observeListingIds(): p10.o_2<List<String>>
}
