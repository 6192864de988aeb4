/*
 * Times the startup remote config fetch under one fixed trace name; the three outcome marks all
 * write to the same attribute key.
 */
package com.stepstone.base.util.firebaseperformance

import app.performance.PerformanceTrace
import com.stepstone.base.core.tracking.wrapper.SCFirebasePerformanceApiWrapper
import toothpick.InjectConstructor

/**
 * Firebase Performance trace of the remote config fetch at startup. The fetch's outcome is put on
 * the trace as its "status" attribute: updated, not updated or timed out.
 */
@InjectConstructor
class SCRemoteConfigFetchTrace(
    firebasePerformanceApiWrapper: SCFirebasePerformanceApiWrapper
) : PerformanceTrace(firebasePerformanceApiWrapper) {

    /**
     * Sets the fixed name before the base start, so callers call start() with no argument.
     */
    override fun start() {
        startTrace(TRACE_NAME)
        super.start()
    }

    fun markUpdated() {
        putAttribute(STATUS to "updated")
    }

    fun markNotUpdated() {
        putAttribute(STATUS to "not_updated")
    }

    fun markTimeout() {
        putAttribute(STATUS to "timeout")
    }

    private companion object {
        const val TRACE_NAME = "remote_config_fetch"
        const val STATUS = "status"
    }
}
