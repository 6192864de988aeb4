/*
 * Builds the task that counts new listings across all stored alerts; the count is delivered
 * through the given callback.
 */
package com.stepstone.base.service.alert.db.factory

import com.stepstone.base.util.task.background.SCDatabaseTask
import com.stepstone.base.util.task.background.TaskCallback
import javax.inject.Inject

/**
 * Database tasks on the stored job alerts, run in the background with their result on the main
 * thread.
 */
class SCLegacyAlertDatabaseTaskFactory @Inject constructor() {

    /**
     * Sums the new listings of all stored alerts (the badge of the alerts tab).
     */
    fun createNewOffersSumTask(callback: TaskCallback<Int>): SCDatabaseTask<Int> =
        object : SCDatabaseTask<Int>(callback) {
            // databaseHelper is inherited from SCDatabaseTask; nothing is queried until the task's
            // background step runs.
            override fun doInBackground(): Int = databaseHelper.getAlertDao().getNewOffersSum()
        }
}
