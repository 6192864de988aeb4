/*
 * Turns API listings into database entities by handing each one to the injected mapper with the
 * same country and language codes.
 */
package com.stepstone.base.db.model.factory

import com.stepstone.base.api.ListingBaseApi
import com.stepstone.base.data.mapper.ListingMapper
import com.stepstone.base.db.model.ListingEntity
import javax.inject.Singleton
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class SCListingFactory(private val listingMapper: ListingMapper) {

    fun createListings(offerApiList: List<ListingBaseApi>, countryCode: String, languageCode: String): List<ListingEntity> {
        // Keeps input order and size, so an empty input list gives an empty result.
        return offerApiList.map {
            listingMapper.fromOfferApi(it, countryCode, languageCode)
        }
    }
}
