/*
 * Base for each tracking service: a subclass supplies report() and onEnabledChanged(), and this
 * class gates events on a flag stored under enabledKey. enable() and disable() write the flag and
 * then tell the subclass, and configure() tells it the stored value once at start. track() reads
 * the flag on every call, so a change applies from the next event.
 */
package com.stepstone.base.core.tracking.tracker

import android.app.Activity
import analytics.AnalyticsEvent
import com.stepstone.base.core.common.data.SCSharedPreferencesRepository

/**
 * One tracking service behind SCTrackerManager. Whether it is on is kept in the shared
 * preferences under its own key (on until switched off), so the user's choice outlives the
 * process; events reach the service only while it is on.
 */
abstract class SCTracker(
    private val sharedPreferencesRepository: SCSharedPreferencesRepository,
    private val enabledKey: String
) {

    /**
     * Read anew from the preferences on each access; a key that was never written gives true.
     */
    val isEnabled: Boolean
        get() = sharedPreferencesRepository.getBoolean(enabledKey, true)

    fun enable() {
        sharedPreferencesRepository.setBoolean(enabledKey, true)
        onEnabledChanged(true)
    }

    fun disable() {
        sharedPreferencesRepository.setBoolean(enabledKey, false)
        onEnabledChanged(false)
    }

    /**
     * Example: after disable(), getBoolean returns false here and the event is dropped, not kept
     * for later.
     */
    fun track(event: AnalyticsEvent) {
        if (isEnabled) report(event)
    }

    /**
     * Sets the service up at application start, in the state the user left it.
     */
    open fun configure() {
        onEnabledChanged(isEnabled)
    }

    open fun log(message: String) {}

    open fun trackError(error: Throwable) {}

    open fun onActivityCreated(activity: Activity) {}

    open fun onActivityStarted(activity: Activity) {}

    open fun onActivityResumed(activity: Activity) {}

    open fun onActivityPaused(activity: Activity) {}

    open fun onActivityStopped(activity: Activity) {}

    open fun onActivityDestroyed(activity: Activity) {}

    protected abstract fun report(event: AnalyticsEvent)

    protected abstract fun onEnabledChanged(enabled: Boolean)
}
