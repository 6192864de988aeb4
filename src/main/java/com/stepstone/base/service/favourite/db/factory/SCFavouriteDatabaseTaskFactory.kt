/*
 * Turns a listing into an ExpiringOffer and attaches the reminder schedule stored for it, for use
 * by the favourites service's state machines.
 */
package com.stepstone.base.service.favourite.db.factory

import com.stepstone.base.db.model.ExpiringOffer
import com.stepstone.base.db.model.ListingEntity
import javax.inject.Inject
import repository.TaskScheduleRepository

/**
 * Turns saved listings of the database into expiring offers, each with the reminder already
 * planned for it (if any).
 */
class SCFavouriteDatabaseTaskFactory @Inject constructor(
    private val taskScheduleRepository: TaskScheduleRepository
) {

    fun createExpiringOffer(listing: ListingEntity): ExpiringOffer {
        val expiringOffer = ExpiringOffer.fromListing(listing, null)
        // The key comes from fromListing, so the offer must be built before the lookup.
        expiringOffer.schedule = taskScheduleRepository.getSchedule(expiringOffer.key)
        return expiringOffer
    }
}
