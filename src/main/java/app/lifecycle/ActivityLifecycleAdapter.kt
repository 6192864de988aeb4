/*
 * Gives no-op bodies to seven Application.ActivityLifecycleCallbacks methods, so subclasses
 * override only the ones they need.
 */
package app.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Open for extension; registering a bare instance does nothing, because every callback here is
 * empty.
 */
open class ActivityLifecycleAdapter : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Empty implementation
    }

    override fun onActivityStarted(activity: Activity) {
        // Empty implementation
    }

    override fun onActivityResumed(activity: Activity) {
        // Empty implementation
    }

    override fun onActivityPaused(activity: Activity) {
        // Empty implementation
    }

    override fun onActivityStopped(activity: Activity) {
        // Empty implementation
    }

    /**
     * outState is non-null here, unlike savedInstanceState in onActivityCreated.
     */
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        // Empty implementation
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Empty implementation
    }
}
