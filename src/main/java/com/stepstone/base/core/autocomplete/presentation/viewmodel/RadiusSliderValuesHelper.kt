/*
 * Reads the offered radii from experimentBuckets, the fallback from timeoutSeconds and the current
 * radius from the search state. It reads them afresh on every call.
 */
package com.stepstone.base.core.autocomplete.presentation.viewmodel

import app.api.RemoteConfigStore
import app.api.SearchStateStore

/**
 * The radii the radius slider offers (those of the remote configuration) and where it starts: the
 * radius of the current search, else the default radius.
 */
class RadiusSliderValuesHelper(
    private val remoteConfigStore: RemoteConfigStore,
    private val searchStateStore: SearchStateStore
) {

    /**
     * The largest offered radius, or timeoutSeconds when the list is empty.
     */
    fun maxRadius(): Float = (remoteConfigStore.experimentBuckets.maxOrNull() ?: remoteConfigStore.timeoutSeconds).toFloat()

    fun initialRadius(): Float? {
        val currentRadius = searchStateStore.searchModel.radius
        return when {
            // A positive search radius wins. Zero or less falls through to timeoutSeconds, and the
            // result is null when that is not positive either.
            currentRadius > 0 -> currentRadius.toFloat()
            remoteConfigStore.timeoutSeconds > 0 -> remoteConfigStore.timeoutSeconds.toFloat()
            else -> null
        }
    }

    /** The offered radius nearest to [radius]; [radius] itself when none is configured. */
    fun nearestRadius(radius: Int): Int =
        remoteConfigStore.experimentBuckets.minByOrNull { kotlin.math.abs(it - radius) } ?: radius
}
