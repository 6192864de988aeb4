// Stand-in for the Tealium tag management SDK (not served): keeps its setup and consent, sends no events.
package tagging

import android.app.Application
import consent.ConsentManager
import consent.ConsentSettings
import dispatch.TrackingEvent
import remotecommands.RemoteCommandDispatcher

/**
 * One named tag management instance, made from its configuration by create.
 */
class LanguageApi private constructor(val instanceName: String, val config: TrackerConfig) {

    private val consentManager = ConsentManager()
    private val consentSettings = ConsentSettings()

    internal val remoteCommandDispatcher: RemoteCommandDispatcher? =
        if (TrackingDispatchers.REMOTE_COMMANDS in config.dispatchers()) RemoteCommandDispatcher() else null

    var isActive = false
        private set

    fun activate() {
        isActive = true
    }

    /** Joins a trace (a debugging session of the tag management console); nothing to do here. */
    fun join(traceId: String) {}

    fun consentManager(): ConsentManager = consentManager

    fun consentSettings(): ConsentSettings = consentSettings

    /** Events are dropped: the stand-in has no tag management server to send them to. */
    fun track(event: TrackingEvent) {}

    companion object {
        fun create(instanceName: String, config: TrackerConfig, onReady: LanguageApi.() -> Unit): LanguageApi =
            LanguageApi(instanceName, config).apply(onReady)
    }
}

class TrackerConfig(
    val application: Application,
    val accountName: String,
    val profileName: String,
    val environment: TrackingEnvironment
) {
    private val collectors = mutableSetOf<String>()
    private val modules = mutableSetOf<String>()
    private val dispatchers = mutableSetOf<String>()
    internal var remoteConfig = true

    fun collectors(): MutableSet<String> = collectors
    fun modules(): MutableSet<String> = modules
    fun dispatchers(): MutableSet<String> = dispatchers
}

enum class TrackingEnvironment { DEV, QA, PROD }

/** The data collectors; each one is an extension named after what it collects. */
object TrackingCollectors

object TrackingDispatchers {
    internal const val REMOTE_COMMANDS = "RemoteCommands"
}
