/*
 * Saved listings are favourite rows linked from listing rows through favourite_id, and each
 * favourite's status decides its next step: LOCAL and CREATION_FAILED are sent as creates,
 * DELETING and DELETION_FAILED as deletes, and SYNCED is left alone. The binder's methods write
 * the database on the calling thread and queue the network steps on one background thread, so
 * server calls run one at a time in the order they were queued. A sync sends the pending changes
 * first, then stores the server's list, then drops the synced favourites the server no longer has.
 */
package com.stepstone.base.service

import android.content.Intent
import android.os.Binder
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.api.LoginSessionStore
import app.api.SettingsStore
import com.j256.ormlite.dao.Dao
import com.j256.ormlite.stmt.SelectArg
import com.stepstone.base.data.mapper.ListingMapper
import com.stepstone.base.db.SCDatabaseHelper
import com.stepstone.base.db.model.FavouriteEntity
import com.stepstone.base.db.model.FavouriteStatus
import com.stepstone.base.db.model.ListingEntity
import com.stepstone.base.db.model.factory.SCFavouriteFactory
import com.stepstone.base.network.factory.SCRequestFactory
import com.stepstone.base.network.manager.SCNetworkRequestManager
import com.stepstone.base.service.favourite.db.factory.SCFavouriteDatabaseTaskFactory
import com.stepstone.base.util.SCFavouriteChangeEventUtil
import injection.ServiceLocator
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import logging.Logger
import rf.CreateFavouriteStateMachine
import rf.LogoutStateMachine
import rf.RemoveFavouriteStateMachine
import rf.SyncFavouriteStateMachine

/**
 * Keeps the saved listings (table favourite) and synchronises them with the server. A change is
 * stored on the device at once; while a user is signed in it is then sent to the server on the
 * service's own background thread, and the favourite's status records how far that got. Each
 * change runs through its state machine (rf), which also plans or drops the expiry reminders of
 * the saved listings.
 */
class SCFavouritesService : SCService() {

    /**
     * What the clients of the bound service call.
     */
    interface Listener {
        /**
         * Stores the listing as saved at once and queues its creation on the server.
         */
        fun addFavourite(listing: ListingEntity)
        /**
         * Clears the saved flag at once, then deletes the favourite on the device or marks it for
         * deletion on the server.
         */
        fun removeFavourite(listing: ListingEntity)
        /**
         * Does nothing unless a user is signed in when it is called.
         */
        fun syncFavourites(countryCode: String)

        /** The user was logged out: the saved listings of the device are removed. */
        fun onSuccess(authToken: String?)

        /** The user stays: the saved listings are kept as the device's own, to be sent again. */
        fun onError(authToken: String?)
    }

    /**
     * One thread, so queued server tasks run one after another in the order submitted, never side
     * by side.
     */
    private val executorService: ExecutorService = Executors.newSingleThreadExecutor()
    /**
     * The single binder returned to every client, so all clients share this service's state.
     */
    private val binder = FavouritesBinder()

    /**
     * Each dependency is taken from ServiceLocator on first use and then kept for the life of the
     * service.
     */
    private val databaseHelper by lazy { ServiceLocator[SCDatabaseHelper::class.java] }
    private val settings by lazy { ServiceLocator[SettingsStore::class.java] }
    private val loginSessionStore by lazy { ServiceLocator[LoginSessionStore::class.java] }
    private val favouriteFactory by lazy { ServiceLocator[SCFavouriteFactory::class.java] }
    private val listingMapper by lazy { ServiceLocator[ListingMapper::class.java] }
    private val favouriteChangeEventUtil by lazy { ServiceLocator[SCFavouriteChangeEventUtil::class.java] }
    private val requestManager by lazy { ServiceLocator[SCNetworkRequestManager::class.java] }
    private val requestFactory by lazy { ServiceLocator[SCRequestFactory::class.java] }
    private val favouriteDatabaseTaskFactory by lazy { ServiceLocator[SCFavouriteDatabaseTaskFactory::class.java] }

    /**
     * Looked up through the helper on each access rather than kept in a field.
     */
    private val favouriteDao: Dao<FavouriteEntity, Int>
        get() = databaseHelper.getDao(FavouriteEntity::class.java)

    override fun onBind(intent: Intent): Binder = binder

    override fun onDestroy() {
        super.onDestroy()
        // Tasks already queued still run, but the executor accepts no new ones from here on.
        executorService.shutdown()
    }

    private fun isUserSignedIn() = loginSessionStore.isLoggedIn()

    private fun runOnServer(task: () -> Unit) {
        // Sign-in is checked on the calling thread when the task is queued. When nobody is signed
        // in, the task is dropped rather than kept, and a later sync works from the stored status.
        if (!isUserSignedIn()) return
        // submit would keep a thrown exception inside a Future that is never read, so the
        // exception is caught and logged here instead.
        executorService.submit {
            try {
                task()
            } catch (e: Exception) {
                Logger.e(e)
            }
        }
    }

    private fun setStatus(favourite: FavouriteEntity, status: FavouriteStatus) {
        favourite.status = status
        favouriteDao.update(favourite)
    }

    private fun sendCreate(favourite: FavouriteEntity) {
        // The status is written before the request, so the table shows that a send is under way.
        setStatus(favourite, FavouriteStatus.CREATING)
        try {
            requestManager.execute(requestFactory.createFavouritesRequest(favourite))
            setStatus(favourite, FavouriteStatus.SYNCED)
        } catch (e: Exception) {
            // CREATION_FAILED makes the next sync send the create again. The exception is rethrown
            // so that the caller can log it and move on.
            setStatus(favourite, FavouriteStatus.CREATION_FAILED)
            throw e
        }
    }

    private fun sendDelete(favourite: FavouriteEntity) {
        try {
            // The request is addressed by the listing's server id, not by the local favourite id.
            requestManager.execute(requestFactory.createFavouriteRequest(favourite.listingServerId))
            // The row is removed only after the server confirms. A failure keeps it as
            // DELETION_FAILED, which the next sync sends again and which pullFavourites skips.
            deleteFavourite(favourite)
        } catch (e: Exception) {
            setStatus(favourite, FavouriteStatus.DELETION_FAILED)
            throw e
        }
    }

    /**
     * SelectArg binds the country code as a query argument instead of pasting it into the SQL.
     */
    private fun favouritesOf(countryCode: String): List<FavouriteEntity> =
        favouriteDao.queryBuilder().apply { where().eq(COLUMN_COUNTRY_CODE, SelectArg(countryCode)) }.query()

    /**
     * Removes the favourite and its link from the stored listings, so they no longer show as saved.
     */
    private fun deleteFavourite(favourite: FavouriteEntity) {
        // Listing rows that point at the favourite are unlinked first, so no listing keeps the id
        // of a deleted favourite row.
        databaseHelper.listingDao.updateBuilder().apply {
            updateColumnValue(COLUMN_FAVOURITE_ID, null)
            where().eq(COLUMN_FAVOURITE_ID, SelectArg(favourite.id))
        }.update()
        favouriteDao.delete(favourite)
    }

    /**
     * Stores the server's saved listings, except those the user is removing, and returns their
     * server ids.
     */
    private fun pullFavourites(countryCode: String): Set<String> {
        val serverIds = mutableSetOf<String>()
        // A missing body or item list counts as an empty list.
        val items = requestManager.execute(requestFactory.createCurrentUserRequest()).data?.items.orEmpty()
        val language = settings.getLanguageOrDefault("")
        items.forEach { item ->
            val listing = listingMapper.fromOfferApi(item, countryCode, language)
            val stored = databaseHelper.listingDao.findByServerId(listing.serverId, countryCode)
            // A listing that is already stored keeps its own favourite row, so repeated syncs
            // update that row instead of adding a second one.
            val favourite = stored?.favourite ?: favouriteFactory.createFavourite(listing.serverId, countryCode)
            // A favourite whose deletion has not yet reached the server is skipped, so the
            // server's older copy does not bring it back. Its id also stays out of serverIds.
            if (favourite.status == FavouriteStatus.DELETING || favourite.status == FavouriteStatus.DELETION_FAILED) return@forEach
            favourite.status = FavouriteStatus.SYNCED
            favouriteDao.createOrUpdate(favourite)
            listing.favourite = favourite
            databaseHelper.listingDao.insertListing(listing)
            // The flag is set separately, for the same reason as in addFavourite.
            databaseHelper.listingDao.updateSavedFlag(listing.serverId, true, countryCode)
            serverIds.add(listing.serverId)
        }
        return serverIds
    }

    /**
     * The saved listings that stay after a synchronisation: those the server has, and those not
     * yet sent to it.
     */
    private fun isKeptAfterSync(listing: ListingEntity, serverIds: Set<String>): Boolean =
        listing.serverId in serverIds || listing.favourite?.status != FavouriteStatus.SYNCED

    /**
     * Removes the synchronised favourites that the server no longer has (removed elsewhere).
     */
    private fun deleteFavouritesNotOnServer(countryCode: String, serverIds: Set<String>) {
        // Example: with serverIds {A}, a SYNCED favourite for B is unflagged and deleted, while a
        // LOCAL one for C stays, to be sent later.
        favouritesOf(countryCode)
            .filter { it.status == FavouriteStatus.SYNCED && it.listingServerId !in serverIds }
            .forEach { favourite ->
                databaseHelper.listingDao.updateSavedFlag(favourite.listingServerId, false, countryCode)
                deleteFavourite(favourite)
            }
    }

    private fun removeAllFavourites() {
        // Covers every country. A favourite without a country code is still deleted; only its
        // listing flag is left untouched.
        favouriteDao.queryForAll().forEach { favourite ->
            favourite.countryCode?.let { databaseHelper.listingDao.updateSavedFlag(favourite.listingServerId, false, it) }
            deleteFavourite(favourite)
        }
    }

    /**
     * One object is both the Binder and the Listener, so clients in the same process can cast the
     * IBinder they receive to Listener.
     */
    inner class FavouritesBinder : Binder(), Listener {

        override fun addFavourite(listing: ListingEntity) {
            // Reuses the listing's favourite when it has one, so saving the same listing twice
            // updates one row.
            val favourite = listing.favourite ?: favouriteFactory.createFavourite(listing.serverId, listing.countryCode)
            favouriteDao.createOrUpdate(favourite)
            listing.favourite = favourite
            listing.isSaved = true
            databaseHelper.listingDao.insertListing(listing)
            // insertListing keeps a stored row's saved flag, so the flag is set afterwards.
            listing.countryCode?.let { databaseHelper.listingDao.updateSavedFlag(listing.serverId, true, it) }
            // The change event goes out before any server work, so screens update even if the send
            // later fails.
            favouriteChangeEventUtil.sendFavouriteChangedEvent(listing)
            // The expiring offer lets the machine plan the listing's reminder. The block only
            // queues the send, and runOnServer drops it when nobody is signed in.
            CreateFavouriteStateMachine(favouriteDatabaseTaskFactory.createExpiringOffer(listing)) {
                runOnServer { sendCreate(favourite) }
            }.start()
        }

        override fun removeFavourite(listing: ListingEntity) {
            // A listing without a country code is left as it is: no flag, favourite, reminder or
            // event is changed.
            val countryCode = listing.countryCode ?: return
            // Looked up before the flag is cleared. If the stored row has a favourite link, that
            // link is used instead of the caller's copy.
            val stored = databaseHelper.listingDao.findByServerId(listing.serverId, countryCode)
            databaseHelper.listingDao.updateSavedFlag(listing.serverId, false, countryCode)
            val favourite = stored?.favourite ?: listing.favourite
            RemoveFavouriteStateMachine(favouriteDatabaseTaskFactory.createExpiringOffer(stored ?: listing)) {
                if (favourite != null) {
                    // Example: a SYNCED favourite removed while signed in becomes DELETING and is
                    // deleted only once the server confirms. A LOCAL one goes at once.
                    if (favourite.status == FavouriteStatus.LOCAL || !isUserSignedIn()) {
                        deleteFavourite(favourite)
                    } else {
                        // DELETING is stored before the delete is queued, so a sync that runs
                        // first still sends the delete, and pullFavourites does not restore the
                        // favourite.
                        setStatus(favourite, FavouriteStatus.DELETING)
                        runOnServer { sendDelete(favourite) }
                    }
                }
            }.start()
            favouriteChangeEventUtil.sendFavouriteChangedEvent(stored ?: listing)
        }

        override fun syncFavourites(countryCode: String) {
            runOnServer {
                favouritesOf(countryCode).forEach { favourite ->
                    try {
                        // CREATING and SYNCED fall to the else branch and are not sent.
                        when (favourite.status) {
                            FavouriteStatus.LOCAL, FavouriteStatus.CREATION_FAILED -> sendCreate(favourite)
                            FavouriteStatus.DELETING, FavouriteStatus.DELETION_FAILED -> sendDelete(favourite)
                            else -> Unit
                        }
                    } catch (e: Exception) {
                        Logger.e(e)
                    }
                }
                // Sending before pulling means the server list already contains the new creates
                // and no longer contains the confirmed deletes. If this call throws, runOnServer
                // logs the exception and the pruning and broadcast below are skipped.
                val serverIds = pullFavourites(countryCode)
                // Example: with serverIds {A} and saved listings A (SYNCED), B (LOCAL) and C
                // (SYNCED), offers are built for A and B, since C is about to be deleted.
                val expiringOffers = databaseHelper.listingDao.getSavedListings(countryCode)
                    .filter { isKeptAfterSync(it, serverIds) }
                    .map { favouriteDatabaseTaskFactory.createExpiringOffer(it) }
                SyncFavouriteStateMachine { deleteFavouritesNotOnServer(countryCode, serverIds) }.start(expiringOffers)
                // Sent after pruning, so receivers see the finished state. LocalBroadcastManager
                // delivers it inside this process only.
                LocalBroadcastManager.getInstance(this@SCFavouritesService)
                    .sendBroadcast(Intent(ACTION_FAVOURITES_SYNCED))
            }
        }

        override fun onSuccess(authToken: String?) {
            // Removes every favourite, in all countries, not only the current one.
            LogoutStateMachine { removeAllFavourites() }.start()
        }

        override fun onError(authToken: String?) {
            // Favourites that are waiting for deletion keep their status, so a later sync still
            // deletes them. All others become LOCAL, so a SYNCED row, for example, goes out again
            // through sendCreate on the next signed-in sync.
            favouriteDao.queryForAll()
                .filter { it.status != FavouriteStatus.DELETING && it.status != FavouriteStatus.DELETION_FAILED }
                .forEach { setStatus(it, FavouriteStatus.LOCAL) }
        }
    }

    private companion object {
        /**
         * Column names for the query and update builders; they must match the table's columns.
         */
        const val COLUMN_COUNTRY_CODE = "country_code"
        const val COLUMN_FAVOURITE_ID = "favourite_id"
        /**
         * Action of the local broadcast sent after each sync; receivers must register with this
         * same string.
         */
        const val ACTION_FAVOURITES_SYNCED = "com.stepstone.base.FAVOURITES_SYNCED_EVENT"
    }
}
