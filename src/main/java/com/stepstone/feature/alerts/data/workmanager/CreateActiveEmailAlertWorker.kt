/*
 * Background job that reads a JSON-encoded ActiveEmailAlertModel from its input data and passes it
 * to the repository's deactivateEmailAlert call. It then reports the response or the error through
 * EmailAlertCreateInterceptor. The companion's toWorkData writes the model under the same private
 * key that createWork reads, so work must be enqueued with data built by toWorkData.
 */
package com.stepstone.feature.alerts.data.workmanager

import android.content.Context
import androidx.work.Data
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import com.google.gson.Gson
import com.stepstone.feature.alerts.domain.model.ActiveEmailAlertModel
import alerts.AlertsRepository
import app.alerts.util.toJson
import io.reactivex.Single
import toothpick.InjectConstructor

@InjectConstructor
class CreateActiveEmailAlertWorker(
    context: Context,
    workerParameters: WorkerParameters,
    private val emailAlertRepository: AlertsRepository,
    private val emailAlertCreatedInterceptor: EmailAlertCreateInterceptor,
) : RxWorker(context, workerParameters) {

    override fun createWork(): Single<Result> {
        val alertDataString = inputData.getString(CREATE_ACTIVE_EMAIL_ALERT_WORKER_DATA_TAG)
        val alertModel = Gson().fromJson(alertDataString, ActiveEmailAlertModel::class.java)

        return emailAlertRepository
            .deactivateEmailAlert(alertModel)
            .doOnSuccess { emailAlertCreatedInterceptor.onEmailAlertCreated(it, alertModel.source) }
            .doOnError { emailAlertCreatedInterceptor.notifyFailure() }
            .map { Result.success() }
    }

    companion object ActiveWorkInputFactory {
        fun toWorkData(model: ActiveEmailAlertModel): Data = Data.Builder()
            .putString(CREATE_ACTIVE_EMAIL_ALERT_WORKER_DATA_TAG, toJson(model))
            .build()

        private const val CREATE_ACTIVE_EMAIL_ALERT_WORKER_DATA_TAG = "create_active_email_alert_worker_data_tag"
    }
}
