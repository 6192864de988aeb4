// Stand-in for a Firebase Performance trace (not served): times itself and keeps its attributes and metrics.
package com.google.firebase.perf.metrics

import android.os.SystemClock

class Trace(val name: String) {

    private val attributes = LinkedHashMap<String, String>()
    private val metrics = LinkedHashMap<String, Long>()
    private var startedAt = -1L

    private var durationMillis = -1L

    fun start() {
        startedAt = SystemClock.elapsedRealtime()
    }

    /**
     * Only records the duration here, whereas Firebase's stop also sends the finished trace for
     * upload.
     */
    fun stop() {
        if (startedAt >= 0) durationMillis = SystemClock.elapsedRealtime() - startedAt
    }

    fun putAttribute(attribute: String, value: String) {
        attributes[attribute] = value
    }

    fun putMetric(metricName: String, value: Long) {
        metrics[metricName] = value
    }

    fun incrementMetric(metricName: String, incrementBy: Long) {
        metrics[metricName] = (metrics[metricName] ?: 0L) + incrementBy
    }
}
