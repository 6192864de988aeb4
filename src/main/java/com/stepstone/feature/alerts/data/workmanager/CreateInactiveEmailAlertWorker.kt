/*
 * Background job that decodes an InactiveEmailAlertModel from JSON input and passes it to the
 * repository's activateEmailAlert call. It reports the result through EmailAlertCreateInterceptor,
 * as the active-alert worker does. toWorkData and createWork share one private key, so input
 * enqueued under any other key is not found.
 */
package com.stepstone.feature.alerts.data.workmanager

import android.content.Context
import androidx.work.Data
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import com.google.gson.Gson
import com.stepstone.feature.alerts.domain.model.InactiveEmailAlertModel
import alerts.AlertsRepository
import app.alerts.util.toJson
import io.reactivex.Single
import toothpick.InjectConstructor

@InjectConstructor
class CreateInactiveEmailAlertWorker(
    context: Context,
    workerParameters: WorkerParameters,
    private val emailAlertRepository: AlertsRepository,
    private val emailAlertCreatedInterceptor: EmailAlertCreateInterceptor,
) : RxWorker(context, workerParameters) {

    override fun createWork(): Single<Result> {
        val alertDataString = inputData.getString(CREATE_INACTIVE_EMAIL_ALERT_WORKER_DATA_TAG)
        val alertModel = Gson().fromJson(alertDataString, InactiveEmailAlertModel::class.java)

        return emailAlertRepository
            .activateEmailAlert(alertModel)
            .doOnSuccess { emailAlertCreatedInterceptor.onEmailAlertCreated(it, alertModel.source) }
            .doOnError { emailAlertCreatedInterceptor.notifyFailure() }
            .map { Result.success() }
    }

    companion object InactiveWorkInputFactory {
        /**
         * The return type is inferred as Data here, while the active-alert version declares it
         * explicitly.
         */
        fun toWorkData(model: InactiveEmailAlertModel) = Data.Builder()
            .putString(CREATE_INACTIVE_EMAIL_ALERT_WORKER_DATA_TAG, toJson(model))
            .build()

        private const val CREATE_INACTIVE_EMAIL_ALERT_WORKER_DATA_TAG =
            "create_inactive_email_alert_worker_data_tag"
    }
}
