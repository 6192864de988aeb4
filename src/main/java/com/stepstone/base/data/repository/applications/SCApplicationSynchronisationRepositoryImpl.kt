/*
 * Applies the two sync steps to the database. syncLocal marks a stored listing's apply status as
 * finished, with the server's date. saveRemote maps a server application into a new listing, using
 * the country name from the settings store.
 */
package com.stepstone.base.data.repository.applications

import app.api.SettingsStore
import application.mapping.ApplicationSyncCallback
import com.stepstone.base.api.AppliedJobApi
import com.stepstone.base.data.mapper.ListingMapper
import com.stepstone.base.db.SCDatabaseHelper
import com.stepstone.base.db.model.ListingEntity

/**
 * Writes the server's applications into the stored listings.
 */
class SCApplicationSynchronisationRepositoryImpl(
    private val databaseHelper: SCDatabaseHelper,
    private val listingMapper: ListingMapper,
    private val preferencesRepository: SettingsStore
) : ApplicationSyncCallback {

    /**
     * The server has the application, so it is finished, on the date the server gives.
     */
    override fun syncLocal(localApplication: ListingEntity, remoteApplication: AppliedJobApi) {
        // A listing without an apply status is left unchanged, since there is no status row to
        // mark as finished.
        val applyStatus = localApplication.applyStatus ?: return
        applyStatus.status = STATUS_FINISHED
        applyStatus.dateApplied = remoteApplication.dateApplied.toString()
        // The status row is saved first, then the listing is updated with the same object. A null
        // country code is passed on as an empty string.
        databaseHelper.applyStatusDao.createOrUpdate(applyStatus)
        databaseHelper.listingDao.updateApplyStatus(applyStatus, localApplication.countryCode.orEmpty())
    }

    /**
     * Stores the listing of an application made elsewhere (for example on the web), with its
     * finished apply status.
     */
    override fun saveRemote(remoteApplication: AppliedJobApi) {
        val listing = listingMapper.fromApplication(remoteApplication, preferencesRepository.getCountryName())
        listing.applyStatus?.let { databaseHelper.applyStatusDao.createOrUpdate(it) }
        databaseHelper.listingDao.insertListing(listing)
    }

    private companion object {
        const val STATUS_FINISHED = "FINISHED"
    }
}
