/*
 * Times one startup task, under a name chosen when it starts, through the base PerformanceTrace
 * and its Firebase Performance wrapper.
 */
package com.stepstone.base.util.firebaseperformance

import app.performance.PerformanceTrace
import com.stepstone.base.core.tracking.wrapper.SCFirebasePerformanceApiWrapper
import toothpick.InjectConstructor

/**
 * Firebase Performance trace around one startup initialization task: [start] names and starts the
 * trace, [stop] ends it (the initializer stops it on success and on error).
 */
@InjectConstructor
class SCIndividualTaskInitializationTrace(
    firebasePerformanceApiWrapper: SCFirebasePerformanceApiWrapper
) : PerformanceTrace(firebasePerformanceApiWrapper) {

    /**
     * The trace gets its name before the base start() runs, the same order
     * SCRemoteConfigFetchTrace keeps in its start override.
     */
    fun start(traceName: String) {
        startTrace(traceName)
        start()
    }
}
