/*
 * Asks the recent-search notification scheduler to schedule its task every time any activity
 * resumes, once the application has registered this handler as activity lifecycle callbacks.
 */
package com.stepstone.base.app.lifecycle

import android.app.Activity
import app.lifecycle.ActivityLifecycleAdapter
import com.stepstone.base.util.scheduler.recentsearch.SCRecentSearchNotificationTaskScheduler
import javax.inject.Singleton
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class SCRecentSearchNotificationHandler(
    private val recentSearchNotificationTaskScheduler: SCRecentSearchNotificationTaskScheduler
) : ActivityLifecycleAdapter() {

    override fun onActivityResumed(activity: Activity) {
        scheduleRecentSearchNotification()
    }

    private fun scheduleRecentSearchNotification() {
        recentSearchNotificationTaskScheduler.schedule()
    }

}
