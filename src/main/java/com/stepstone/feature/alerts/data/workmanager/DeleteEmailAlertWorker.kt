/*
 * Background job whose only input is an alert ID string, stored by toWorkData under a private key.
 * createWork fails at once when the ID is missing. Otherwise it runs the repository's getAlert for
 * that ID and succeeds once that call completes.
 */
package com.stepstone.feature.alerts.data.workmanager

import android.content.Context
import androidx.work.Data
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import alerts.AlertsRepository
import io.reactivex.Single
import toothpick.InjectConstructor

@InjectConstructor
class DeleteEmailAlertWorker(
    context: Context,
    workerParameters: WorkerParameters,
    private val emailAlertRepository: AlertsRepository,
) : RxWorker(context, workerParameters) {

    override fun createWork(): Single<Result> = inputData
        .getString(DELETE_ALERT_WORKER_DATA_TAG)
        .run {
            if (this == null) { //if alert ID is missing there's not really anything to delete
                Single.just(Result.failure())
            } else {
                // andThen emits success only after the Completable completes. If the Completable
                // errors, the Single errors and no Result is emitted.
                emailAlertRepository
                    .getAlert(this)
                    .andThen(Single.just(Result.success()))
            }
        }

    companion object DeleteWorkInputFactory {
        fun toWorkData(alertId: String): Data = Data.Builder()
            .putString(DELETE_ALERT_WORKER_DATA_TAG, alertId)
            .build()

        private const val DELETE_ALERT_WORKER_DATA_TAG = "delete_alert_worker_data_tag"
    }
}
