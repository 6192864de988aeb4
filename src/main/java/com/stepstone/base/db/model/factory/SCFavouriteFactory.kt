/*
 * Creates new favourite entities for listings, always marked LOCAL and tied to the listing's
 * server id and country.
 */
package com.stepstone.base.db.model.factory

import com.stepstone.base.db.model.FavouriteEntity
import com.stepstone.base.db.model.FavouriteStatus
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Makes the stored favourite of a listing that the user saves on the device; it is local until
 * it is synchronised with the server.
 */
@Singleton
class SCFavouriteFactory @Inject constructor() {

    /**
     * Leaves the first constructor argument null; either parameter may be null.
     */
    fun createFavourite(listingServerId: String?, countryCode: String?): FavouriteEntity =
        FavouriteEntity(null, listingServerId, FavouriteStatus.LOCAL, countryCode)
}
