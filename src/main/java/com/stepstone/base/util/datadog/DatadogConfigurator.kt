/*
 * Holds one monitoring flag: configure copies the tracker's consent into it, and enable and
 * disable overwrite it afterwards, so a later consent change reaches the flag only through those
 * two calls.
 */
package com.stepstone.base.util.datadog

import javax.inject.Singleton
import toothpick.InjectConstructor
import tracking.Tracker

/**
 * Sets up the app's performance monitoring (Datadog) and follows the user's tracking switch.
 * The monitoring SDK is not part of this build (a plain stand-in): monitoring stays on the device,
 * with its consent kept here.
 */
@Singleton
@InjectConstructor
class DatadogConfigurator(private val tracker: Tracker) {

    var isMonitoringEnabled: Boolean = false
        private set

    /**
     * Called once at application start: monitoring starts with the current tracking consent.
     */
    fun configure() {
        // Until this runs the flag reads false.
        isMonitoringEnabled = tracker.isTrackingEnabled()
    }

    fun enable() {
        isMonitoringEnabled = true
    }

    fun disable() {
        isMonitoringEnabled = false
    }
}
