/*
 * Implements LocalRepository.deleteOffer by passing the listing id as the parameter of
 * SCDeleteOfferFromDatabaseUseCase.execute; no result is returned to the caller.
 */
package com.stepstone.installed.harmonizedappadapters

import app.local.LocalRepository
import com.stepstone.base.domain.interactor.SCDeleteOfferFromDatabaseUseCase
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LegacyBrataRaLocalRepository @Inject constructor(
    private val deleteOfferFromDatabaseUseCase: SCDeleteOfferFromDatabaseUseCase
) : LocalRepository {

    override fun deleteOffer(listingId: String) {
        deleteOfferFromDatabaseUseCase.execute(params = listingId)
    }
}
