/*
 * Sends a local broadcast carrying a listing's local and server ids, and supplies the matching
 * IntentFilter for receivers. Both go through SCAndroidObjectsFactory and share one action string.
 * A receiver registered with intentFilter on the same LocalBroadcastManager therefore gets every
 * event sent here.
 */
package com.stepstone.base.util

import android.app.Application
import android.content.Intent
import android.content.IntentFilter
import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory
import com.stepstone.base.db.model.ListingEntity
import javax.inject.Inject

/**
 * The local broadcast that tells the screens a listing was saved or unsaved on this device.
 */
class SCFavouriteChangeEventUtil @Inject constructor(
    private val application: Application,
    private val androidObjectsFactory: SCAndroidObjectsFactory
) {

    /**
     * This is a getter, so each read builds a new filter object.
     */
    val intentFilter: IntentFilter
        get() = androidObjectsFactory.createActionFilter(ACTION_FAVOURITE_CHANGED)

    fun sendFavouriteChangedEvent(listing: ListingEntity) {
        val intent = Intent(ACTION_FAVOURITE_CHANGED)
            .putExtra(EXTRA_LISTING_ID, listing.id?.toString())
            .putExtra(EXTRA_LISTING_SERVER_ID, listing.serverId)
        androidObjectsFactory.getLocalBroadcastManager(application).sendBroadcast(intent)
    }

    private companion object {
        const val ACTION_FAVOURITE_CHANGED = "com.stepstone.base.FAVOURITE_CHANGED_EVENT"
        const val EXTRA_LISTING_ID = "listingId"
        const val EXTRA_LISTING_SERVER_ID = "listingServerId"
    }
}
