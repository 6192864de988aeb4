/*
 * Wraps one Firebase Performance trace for subclasses: startTrace creates it through the wrapper
 * without starting it, and until then start, stop and the attribute and metric helpers do nothing
 * because the trace is null. Calling startTrace again replaces the held trace.
 */
package app.performance

import com.google.firebase.perf.metrics.Trace
import com.stepstone.base.core.tracking.wrapper.SCFirebasePerformanceApiWrapper

abstract class PerformanceTrace(
    private val firebasePerformanceApiWrapper: SCFirebasePerformanceApiWrapper,
) {
    private var trace: Trace? = null

    open fun start() {
        trace?.start()
    }

    fun stop() {
        trace?.stop()
    }

    protected fun startTrace(name: String) {
        trace = firebasePerformanceApiWrapper.createTrace(name)
    }

    protected fun putAttribute(pair: Pair<String, String>) {
        trace?.putAttribute(pair.first, pair.second)
    }

    protected fun putMetric(pair: Pair<String, Long>) {
        trace?.putMetric(pair.first, pair.second)
    }

    protected fun incrementMetric(pair: Pair<String, Long>) {
        trace?.incrementMetric(pair.first, pair.second)
    }
}
