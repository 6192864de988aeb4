/*
 * A thin layer over SCTealiumApiWrapper: initialize is passed straight through, and trackEvent
 * removes null values before forwarding the map.
 */
package com.stepstone.base.core.tracking.reporter

import com.stepstone.base.core.tracking.wrapper.SCTealiumApiWrapper
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Sends the app's events to Tealium through its wrapper.
 */
@Singleton
class SCTealiumReporter @Inject constructor(
    private val tealiumApiWrapper: SCTealiumApiWrapper
) {

    /**
     * Must run before the first event: the wrapper has no Tealium instance until then.
     */
    fun initialize() {
        tealiumApiWrapper.initialize()
    }

    /**
     * Entries without a value are left out.
     */
    fun trackEvent(eventName: String, data: Map<String, String?>) {
        // For example, a map with a = "1" and b = null becomes one with only a = "1", and an empty
        // map stays empty. The !! cannot fail because the filter has already removed every null.
        tealiumApiWrapper.trackEvent(eventName, data.filterValues { it != null }.mapValues { it.value!! })
    }
}
