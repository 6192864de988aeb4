/*
 * Each subscription gets its own connector. The Single succeeds with the listener, or fails when
 * the binder is not a Listener, and always unbinds when it ends.
 */
package com.stepstone.base.service.favourite

import android.app.Application
import callbacks.Callback
import com.stepstone.base.service.SCFavouritesService
import com.stepstone.base.service.favourite.factory.SCFavouritesServiceConnectorFactory
import io.reactivex.Single
import javax.inject.Inject

/**
 * Hands out the favourites service's listener: each subscription binds the service, emits its
 * listener and unbinds once the subscriber has used it.
 */
class SCFavouritesBinderFactory @Inject constructor(
    private val application: Application,
    private val connectorFactory: SCFavouritesServiceConnectorFactory
) {

    /**
     * defer makes every subscriber bind the service separately, instead of sharing one connector.
     */
    fun createBinder(): Single<SCFavouritesService.Listener> = Single.defer {
        val connector = connectorFactory.createConnector(application)
        Single.create<SCFavouritesService.Listener> { emitter ->
            connector.connect(object : Callback<SCFavouritesService.Listener> {
                override fun onConnected(listener: SCFavouritesService.Listener?) {
                    if (listener != null) {
                        emitter.onSuccess(listener)
                    } else {
                        emitter.onError(IllegalStateException("Favourites service not bound"))
                    }
                }
            })
        }.doFinally { connector.disconnect() }
    }
}
