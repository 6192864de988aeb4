/*
 * Turns logout into a notification to a favourites listener. A binder is created and told of
 * success or error depending on the removed flag. It is then discarded, so only completion or
 * failure reaches the caller.
 */
package com.stepstone.base.data.repository

import app.api.LogoutRepository
import app.api.SettingsStore
import com.stepstone.base.service.SCFavouritesService
import com.stepstone.base.service.favourite.SCFavouritesBinderFactory
import io.reactivex.Completable
import toothpick.InjectConstructor

@InjectConstructor
class SCFavouritesRemoveRepositoryImpl(
    private val favouritesBinderFactory: SCFavouritesBinderFactory,
    private val preferencesRepository: SettingsStore
) : LogoutRepository {

    override fun logout(removed: Boolean): Completable {
        // If binder creation fails, no listener is notified and the Completable errors.
        return favouritesBinderFactory.createBinder()
            .doOnSuccess { notifyRemoveResult(removed, it) }
            .ignoreElement()
    }

    private fun notifyRemoveResult(removed: Boolean, listener: SCFavouritesService.Listener) {
        // The install id is read from settings at notification time, not when the binder is
        // created.
        if (removed) listener.onSuccess(preferencesRepository.getInstallId()) else listener.onError(preferencesRepository.getInstallId())
    }
}
