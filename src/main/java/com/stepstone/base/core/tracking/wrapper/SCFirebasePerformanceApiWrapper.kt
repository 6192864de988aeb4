/*
 * Creates named traces and toggles performance collection on the default FirebasePerformance
 * instance; each returned Trace is started and stopped by the caller.
 */
package com.stepstone.base.core.tracking.wrapper

import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace
import javax.inject.Singleton

@Singleton
class SCFirebasePerformanceApiWrapper {

    fun createTrace(name: String): Trace {
        return FirebasePerformance.getInstance().newTrace(name)
    }

    fun setPerformanceCollectionEnabled(enabled: Boolean) {
        FirebasePerformance.getInstance().setPerformanceCollectionEnabled(enabled)
    }

}
