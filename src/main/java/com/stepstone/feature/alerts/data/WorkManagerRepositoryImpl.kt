/*
 * Schedules alert changes as background WorkManager jobs instead of running them directly. Each
 * public method wraps an enqueue in a Completable, so nothing is queued until subscription, and
 * completion means the job was queued, not that it ran. Every job is a one-time request with
 * shared constraints and with input data built by its worker's toWorkData.
 */
package com.stepstone.feature.alerts.data

import alerts.AlertStateSetter
import app.work.getConstraints
import com.stepstone.feature.alerts.data.workmanager.CreateActiveEmailAlertWorker
import com.stepstone.feature.alerts.data.workmanager.CreateInactiveEmailAlertWorker
import com.stepstone.feature.alerts.data.workmanager.DeleteEmailAlertWorker
import com.stepstone.feature.alerts.domain.model.ActiveEmailAlertModel
import com.stepstone.feature.alerts.domain.model.InactiveEmailAlertModel
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import io.reactivex.Completable
import toothpick.InjectConstructor

@InjectConstructor
class WorkManagerRepositoryImpl(private val workManager: WorkManager) : AlertStateSetter {

    /**
     * Deactivation is handed to the worker that creates an active alert, using the model passed
     * in.
     */
    override fun deactivate(activeEmailAlertModel: ActiveEmailAlertModel): Completable = Completable.fromCallable {
        enqueueActiveEmailAlert(activeEmailAlertModel)
    }

    override fun activate(emailAlertModel: InactiveEmailAlertModel): Completable = Completable.fromCallable {
        enqueueInactiveEmailAlert(emailAlertModel)
    }

    override fun delete(alertId: String): Completable = Completable.fromCallable {
        enqueueDeleteEmailAlert(alertId)
    }

    /**
     * No unique work name is set, so calling this twice queues two independent jobs.
     */
    private fun enqueueActiveEmailAlert(activeEmailAlertModel: ActiveEmailAlertModel) {
        val inputData = CreateActiveEmailAlertWorker.toWorkData(activeEmailAlertModel)
        val request = OneTimeWorkRequest.Builder(CreateActiveEmailAlertWorker::class.java)
            .setConstraints(getConstraints())
            .setInputData(inputData)
             .build()
        // The constraints decide when WorkManager may start the job, and it stays pending until
        // they hold.
        workManager.enqueue(request)
    }

    private fun enqueueInactiveEmailAlert(emailAlertModel: InactiveEmailAlertModel) {
        val inputData = CreateInactiveEmailAlertWorker.toWorkData(emailAlertModel)
        val request = OneTimeWorkRequest.Builder(CreateInactiveEmailAlertWorker::class.java)
            .setConstraints(getConstraints())
            .setInputData(inputData)
             .build()
        workManager.enqueue(request)
    }

    private fun enqueueDeleteEmailAlert(alertId: String) {
        val inputData = DeleteEmailAlertWorker.toWorkData(alertId)
        val request = OneTimeWorkRequest.Builder(DeleteEmailAlertWorker::class.java)
            .setConstraints(getConstraints())
            .setInputData(inputData)
             .build()
        workManager.enqueue(request)
    }
}
