// Stand-in for the Adobe Experience Platform mobile SDK (not served): keeps its settings, sends no hits.
package com.adobe.marketing.mobile

import android.app.Application

fun interface AdobeCallback<T> {
    fun call(value: T)
}

class InvalidInitException : Exception()

enum class LoggingMode { ERROR, WARNING, DEBUG, VERBOSE }

enum class MobilePrivacyStatus { OPT_IN, OPT_OUT, UNKNOWN }

object MobileCore {

    private var application: Application? = null
    private var appId: String? = null
    private var logLevel = LoggingMode.ERROR
    private var privacyStatus = MobilePrivacyStatus.UNKNOWN
    private val configuration = LinkedHashMap<String, Any>()
    private var started = false
    private var lifecycleRunning = false

    @JvmStatic
    fun setApplication(app: Application) {
        application = app
    }

    @JvmStatic
    fun configureWithAppID(appId: String) {
        // Only kept here; the Adobe SDK downloads the app's configuration for this id.
        this.appId = appId
    }

    @JvmStatic
    fun updateConfiguration(settings: Map<String, Any>) {
        configuration.putAll(settings)
    }

    @JvmStatic
    fun setLogLevel(mode: LoggingMode) {
        logLevel = mode
    }

    @JvmStatic
    fun setPrivacyStatus(status: MobilePrivacyStatus) {
        privacyStatus = status
    }

    /** Starts the registered extensions; the SDK needs an application first. */
    @JvmStatic
    fun start(callback: AdobeCallback<Any?>?) {
        checkNotNull(application) { "MobileCore.setApplication must be called before start" }
        started = true
        callback?.call(null)
    }

    @JvmStatic
    fun lifecycleStart(additionalContextData: Map<String, String>?) {
        // Only sets a flag here; the Adobe SDK starts a lifecycle session.
        lifecycleRunning = true
    }

    @JvmStatic
    fun lifecyclePause() {
        lifecycleRunning = false
    }

    /** Hits are dropped: there is no analytics server to send them to. */
    @JvmStatic
    fun trackAction(action: String, contextData: Map<String, String>?) {
    }

    @JvmStatic
    fun trackState(state: String, contextData: Map<String, String>?) {
    }
}
