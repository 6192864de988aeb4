/*
 * Enqueues a tip's work request under the tip's key and, when the tip has a created key, stores
 * true under that key in the settings store.
 */
package com.stepstone.base.util.scheduler.tipsandfeedback

import androidx.work.ExistingWorkPolicy
import androidx.work.WorkManager
import app.api.SettingsStore
import javax.inject.Singleton
import toothpick.InjectConstructor

/**
 * Queues the worker of a tip and remembers that it was created, so each tip is scheduled once.
 */
@Singleton
@InjectConstructor
class TipsAndFeedbackNotificationScheduler(
    private val workManager: WorkManager,
    private val preferenceStore: SettingsStore
) {

    /**
     * A tip scheduled again replaces its pending run.
     */
    fun schedule(notification: TipsAndFeedbackNotification) {
        // The tip key is the unique work name, so scheduling the same tip twice leaves only one
        // entry for it in WorkManager.
        workManager.enqueueUniqueWork(notification.key, ExistingWorkPolicy.REPLACE, notification.workRequest)
        // Tips with an empty createdKey are scheduled without any flag being stored.
        if (notification.createdKey.isNotEmpty()) {
            preferenceStore.setBoolean(notification.createdKey, true)
        }
    }
}
