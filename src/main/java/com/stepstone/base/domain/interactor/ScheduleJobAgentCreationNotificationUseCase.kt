/*
 * Enqueues the job-alert notification's work in WorkManager when shouldShowAlert is true, and the
 * Boolean param picks both the request and the policy. With true, deferredWorkRequest is used with
 * REPLACE, so any pending work under the key is cancelled and replaced. With false or null,
 * workRequest is used with KEEP, so existing pending work stays and the new request is dropped.
 * onErrorComplete swallows any failure.
 */
package com.stepstone.base.domain.interactor

import app.threading.BackgroundExecutor
import app.threading.SchedulerProvider
import app.usecase.CompletableUseCase
import com.stepstone.base.util.rx.SCRxFactory
import com.stepstone.base.util.scheduler.tipsandfeedback.TipsAndFeedbackNotification
import io.reactivex.Completable
import java.text.DateFormat
import javax.inject.Inject
import androidx.work.ExistingWorkPolicy
import androidx.work.WorkManager
import logging.Logger

class ScheduleJobAgentCreationNotificationUseCase @Inject constructor(
    private val workManager: WorkManager,
    threadExecutor: BackgroundExecutor,
    postExecutionThread: SchedulerProvider,
    rxFactory: SCRxFactory
) : CompletableUseCase<Boolean>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * Read once at construction and reused on every call.
     */
    private val jobAgentNotification = TipsAndFeedbackNotification.JobAlertNotification

    override fun buildUseCaseCompletable(params: Boolean?): Completable =
        Completable.fromAction { scheduleJobAgentCreationNotification(params) }.onErrorComplete()

    private fun scheduleJobAgentCreationNotification(
        useDeferredWorkRequest: Boolean?
    ) {
        // Work is enqueued only when shouldShowAlert is true.
        if (jobAgentNotification.shouldShowAlert) {
            Logger.d("User engagement notification: Scheduling task ${jobAgentNotification.key}")
            val nextDelay = jobAgentNotification.computeNextDelay()
            logScheduledNotification(nextDelay, jobAgentNotification.key)
            // Only an explicit true selects the deferred request; for example, null falls to else
            // and uses workRequest.
            val workRequest =
                when (useDeferredWorkRequest) {
                    true -> jobAgentNotification.deferredWorkRequest
                    else -> jobAgentNotification.workRequest
                }
            // KEEP leaves an already queued job-alert untouched, so a non-deferred call cannot
            // reset its timing.
            val workPolicy =
                when (useDeferredWorkRequest) {
                    true -> ExistingWorkPolicy.REPLACE
                    else -> ExistingWorkPolicy.KEEP
                }
            workManager.enqueueUniqueWork(jobAgentNotification.key, workPolicy, workRequest)
            Logger.d("Inactivity notification scheduled")
        }
    }

    /**
     * The Long is formatted as milliseconds since the epoch, date part only.
     */
    private fun logScheduledNotification(nextDelay: Long, key: String) {
        val nextDate = DateFormat.getDateInstance().format(nextDelay)
        Logger.d("$key notification scheduled at $nextDate")
    }
}
