/*
 * Keeps at most one pending recent-search reminder job under a fixed unique name. Each schedule
 * call either cancels that job, when reminders are off or not allowed, or replaces it with a job
 * due a day later, shifted into the day window by SCExecutionWindowDayTimeAdjuster.
 */
package com.stepstone.base.util.scheduler.recentsearch

import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.api.RemoteConfigStore
import app.api.SettingsStore
import app.search.input.NotificationHelper
import com.stepstone.base.core.common.os.SCDateProvider
import com.stepstone.base.util.scheduler.common.SCExecutionWindowDayTimeAdjuster
import java.util.concurrent.TimeUnit

/**
 * Plans the reminder of the user's latest recent search: each use of the app moves it to one day
 * after that use (inside the day window), so it only comes when the app has not been opened since.
 */
class SCRecentSearchNotificationTaskScheduler(
    private val notificationHelper: NotificationHelper,
    private val remoteConfigStore: RemoteConfigStore,
    private val settingsStore: SettingsStore,
    private val taskScheduler: WorkManager,
    private val dayTimeAdjuster: SCExecutionWindowDayTimeAdjuster,
    private val dateProvider: SCDateProvider
) {

    fun schedule() {
        // Any one failing check cancels the pending reminder, so turning off notifications takes
        // effect at the next schedule call.
        if (!remoteConfigStore.isOfflineMode || !settingsStore.isNotificationShown() ||
            !notificationHelper.areNotificationsEnabled()
        ) {
            taskScheduler.cancelUniqueWork(WORK_NAME)
            return
        }
        // Example: a call at 22:30 asks for 22:30 the next day, which is outside the window, so
        // the delay becomes 34.5 hours, up to 09:00 the day after.
        val delay = dayTimeAdjuster.adjustExecutionWindow(DELAY_MILLIS, dateProvider.now())
        val request = OneTimeWorkRequest.Builder(SCTopRecentSearchNotificationWorker::class.java)
            .setInitialDelay(delay, TimeUnit.MILLISECONDS)
            .build()
        taskScheduler.enqueueUniqueWork(WORK_NAME, ExistingWorkPolicy.REPLACE, request)
    }

    private companion object {
        const val WORK_NAME = "recent_search_notification"
        val DELAY_MILLIS = TimeUnit.DAYS.toMillis(1)
    }
}
