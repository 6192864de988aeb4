/*
 * Passes crash-report collection switches, log lines and non-fatal exceptions straight to
 * SCCrashlyticsApiWrapper, with no state or filtering of its own.
 */
package com.stepstone.base.core.tracking.reporter

import com.stepstone.base.core.tracking.wrapper.SCCrashlyticsApiWrapper
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SCCrashlyticsReporter @Inject constructor(
    private val crashlyticsApiWrapper: SCCrashlyticsApiWrapper
) {

    fun disableCrashReporting() = crashlyticsApiWrapper.disableCollection()

    fun enableCrashReporting() = crashlyticsApiWrapper.enableCollection()

    fun log(logMessage: String) = crashlyticsApiWrapper.log(logMessage)

    fun recordException(error: Throwable) = crashlyticsApiWrapper.recordException(error)
}
