/*
 * Forwards log messages, recorded exceptions and the collection switch to the default
 * FirebaseCrashlytics instance, which is fetched on every call, so this class holds no state.
 */
package com.stepstone.base.core.tracking.wrapper

import com.google.firebase.crashlytics.FirebaseCrashlytics
import javax.inject.Singleton

@Singleton
class SCCrashlyticsApiWrapper {

    fun log(logMessage: String) {
        FirebaseCrashlytics.getInstance().log(logMessage)
    }

    fun recordException(error: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(error)
    }

    fun disableCollection() {
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(false)
    }

    fun enableCollection() {
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
    }
}
