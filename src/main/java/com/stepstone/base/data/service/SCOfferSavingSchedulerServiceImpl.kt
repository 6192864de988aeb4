/*
 * Saves or removes a listing as a favourite through the favourites service, and returns the work
 * as RxJava types. Each operation first resolves the listing to a ListingEntity: the stored row
 * for its server id and country code, or else a fresh mapping by ListingMapper. It then creates a
 * connector and connects with a callback. When onConnected fires, it hands the entity to the
 * listener, disconnects and completes. Nothing runs until the returned Completable is subscribed,
 * and each subscription opens its own connection.
 */
package com.stepstone.base.data.service

import android.app.Application
import callbacks.Callback
import com.stepstone.base.data.mapper.ListingMapper
import com.stepstone.base.db.SCDatabaseHelper
import com.stepstone.base.db.model.ListingEntity
import com.stepstone.base.service.SCFavouritesService
import com.stepstone.base.service.favourite.FavouritesConnector
import com.stepstone.base.service.favourite.factory.SCFavouritesServiceConnectorFactory
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton
import app.model.Listing
import io.reactivex.CompletableEmitter
import io.reactivex.SingleEmitter
import app.search.input.OfferActions

@Singleton
class SCOfferSavingSchedulerServiceImpl @Inject constructor(
    private val application: Application,
    private val favouritesServiceConnectorFactory: SCFavouritesServiceConnectorFactory,
    private val databaseHelper: SCDatabaseHelper,
    private val listingMapper: ListingMapper,
) : OfferActions {

    /**
     * If the listing has no country code, findOffer fails with IllegalStateException. The error
     * passes straight through, so no connection is opened.
     */
    override fun deleteOffer(offerToDelete: Listing): Completable {
        return findOffer(offerToDelete).flatMapCompletable { saveDbOffer ->
            removeFavourite(saveDbOffer)
        }
    }

    /**
     * Resolves the entity the same way deleteOffer does, but ends in the listener's addFavourite.
     */
    override fun saveOffer2(offerToSave: Listing): Completable {
        return findOffer(offerToSave).flatMapCompletable { saveDbOffer ->
            addFavourite(saveDbOffer)
        }
    }

    private fun addFavourite(offerToSave: ListingEntity): Completable {
        // Completable.create holds back the connection until subscription, so building the
        // Completable has no side effects.
        return Completable.create { emitter ->
            emitAddFavourite(offerToSave, emitter)
        }
    }

    private fun emitAddFavourite(
        offerToSave: ListingEntity,
        emitter: CompletableEmitter
    ) {
        // The listener is called first, then the connector is disconnected, then the emitter
        // completes. A null listener skips the add but still disconnects and completes.
        withFavouritesConnector { listener, connector ->
            listener?.addFavourite(offerToSave)
            connector.disconnect()
            emitter.onComplete()
        }
    }

    // Connects to the favourites service and runs the block once the connection is established.
    private fun withFavouritesConnector(
        block: (SCFavouritesService.Listener?, FavouritesConnector) -> Unit
    ) {
        // A new connector is made per call, so concurrent operations do not share connection
        // state.
        val connector = favouritesServiceConnectorFactory.createConnector(application)

        // The callback keeps this exact connector, so the block can disconnect the same instance
        // that connect was called on.
        val callback = FavouritesConnectorCallback(block, connector)
        connector.connect(callback)
    }

    private fun findOffer(offerToFind: Listing): Single<ListingEntity> {
        return Single.create { emitter ->
            lookupOffer(offerToFind, emitter)
        }
    }

    // Prefers the stored offer; falls back to mapping the listing when it is not in the database.
    private fun lookupOffer(
        offerToFind: Listing,
        emitter: SingleEmitter<ListingEntity>
    ) {

        // The country code is required for the lookup. When it is null, the elvis branch emits the
        // error and neither the database nor the mapper is touched.
        offerToFind.countryCode?.let {
            val databaseOffer = findOfferInDatabase(offerToFind.serverId, it)

            // onSuccess returns Unit, so the elvis branch runs only when the DAO returned null. A
            // stored row wins over a freshly mapped entity.
            databaseOffer?.let(emitter::onSuccess)
                ?: emitter.onSuccess(mapListingToOffer(offerToFind))

        } ?: emitter.onError(IllegalStateException("Country code cannot be null"))
    }

    /**
     * The server id may be null and is passed to the DAO unchanged.
     */
    private fun findOfferInDatabase(serverId: String?, countryCode: String): ListingEntity? {
        return databaseHelper.listingDao.findByServerId(serverId, countryCode)
    }

    private fun removeFavourite(offerToDelete: ListingEntity): Completable {
        return Completable.create { emitter ->
            emitRemoveFavourite(offerToDelete, emitter)
        }
    }

    private fun emitRemoveFavourite(
        offerToDelete: ListingEntity,
        emitter: CompletableEmitter
    ) {
        // Follows the same order as emitAddFavourite: the listener call, then disconnect, then
        // complete.
        withFavouritesConnector { listener, connector ->
            listener?.removeFavourite(offerToDelete)
            connector.disconnect()
            emitter.onComplete()
        }
    }

    private fun mapListingToOffer(listingModel: Listing): ListingEntity {
        return listingMapper.toListingDb(listingModel)
    }

    /**
     * Adapts the Callback interface to the lambda that withFavouritesConnector receives. It binds
     * the connector so the block does not need to capture it.
     */
    private class FavouritesConnectorCallback(
        private val block: (SCFavouritesService.Listener?, FavouritesConnector) -> Unit,
        private val connector: FavouritesConnector
    ) : Callback<SCFavouritesService.Listener> {
        /**
         * The listener may be null here. Both blocks handle that with a safe call.
         */
        override fun onConnected(listener: SCFavouritesService.Listener?) {
            block(listener, connector)
        }
    }
}
