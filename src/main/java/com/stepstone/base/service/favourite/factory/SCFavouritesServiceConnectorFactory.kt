/*
 * Gives callers a separate FavouritesConnector per call, so each binding has its own connection
 * and callback.
 */
package com.stepstone.base.service.favourite.factory

import android.content.Context
import com.stepstone.base.service.favourite.FavouritesConnector
import javax.inject.Inject

class SCFavouritesServiceConnectorFactory @Inject constructor() {

    /**
     * Each call builds a new connector bound to the given context.
     */
    fun createConnector(context: Context) = FavouritesConnector(context)
}
