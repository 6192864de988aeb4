/*
 * Each connector owns one ServiceConnection. connect stores the callback and binds, and the
 * callback receives the binder cast to Listener. disconnect unbinds only if binding succeeded, and
 * then forgets the callback.
 */
package com.stepstone.base.service.favourite

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import callbacks.Callback
import com.stepstone.base.service.SCFavouritesService

/**
 * Binds [SCFavouritesService] for one client: connect binds it and hands its listener to the
 * callback, disconnect unbinds it.
 */
class FavouritesConnector(private val context: Context) {

    /**
     * bindService returns false when the service cannot be bound. unbindService on such a
     * connection throws, so disconnect checks this flag first.
     */
    private var bound = false
    private var callback: Callback<SCFavouritesService.Listener>? = null

    private val connection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            // The safe cast hands null to the callback when the binder is not a Listener.
            callback?.onConnected(service as? SCFavouritesService.Listener)
        }

        // A lost connection is not reported to the callback.
        override fun onServiceDisconnected(name: ComponentName?) = Unit
    }

    fun connect(callback: Callback<SCFavouritesService.Listener>) {
        this.callback = callback
        bound = context.bindService(Intent(context, SCFavouritesService::class.java), connection, Context.BIND_AUTO_CREATE)
    }

    fun disconnect() {
        if (bound) {
            context.unbindService(connection)
            bound = false
        }
        callback = null
    }
}
