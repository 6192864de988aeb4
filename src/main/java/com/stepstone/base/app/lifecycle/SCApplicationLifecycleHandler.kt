/*
 * Tracks whether an activity is in the foreground: isResumed becomes true when any activity
 * resumes and false when any activity pauses.
 */
package com.stepstone.base.app.lifecycle

import android.app.Activity
import app.lifecycle.ActivityLifecycleAdapter
import javax.inject.Singleton

@Singleton
class SCApplicationLifecycleHandler : ActivityLifecycleAdapter() {

    var isResumed = false
        private set

    override fun onActivityResumed(activity: Activity) {
        isResumed = true
    }

    override fun onActivityPaused(activity: Activity) {
        isResumed = false
    }
}
