/*
 * Runs a callback once, after the next time any activity resumes, by registering a one-shot
 * lifecycle listener that removes itself on the first resume.
 */
package com.stepstone.base.app.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Looper
import app.lifecycle.ActivityLifecycleAdapter
import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory
import javax.inject.Singleton
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class SCActivityLifecycleExecutionDelay(
    private val application: Application,
    private val androidObjectsFactory: SCAndroidObjectsFactory
) {

    fun executeOnNextResume(callback: () -> Unit) {
        val activityLifecycleCallbacks = object : ActivityLifecycleAdapter() {
            override fun onActivityResumed(activity: Activity) {
                // Unregistering first keeps later resumes from firing the callback again, and
                // posting to the main looper runs it after the current resume dispatch finishes.
                application.unregisterActivityLifecycleCallbacks(this)
                androidObjectsFactory.createHandler(Looper.getMainLooper())
                    .post { callback() }
            }
        }
        application.registerActivityLifecycleCallbacks(activityLifecycleCallbacks)
    }
}
