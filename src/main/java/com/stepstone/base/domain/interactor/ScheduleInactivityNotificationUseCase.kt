/*
 * Enqueues the inactivity notification's work in WorkManager under the notification's key, but
 * only while it reports an active session. The REPLACE policy makes each call cancel pending work
 * with the same key and enqueue afresh, so repeated calls push the notification out instead of
 * stacking copies. onErrorComplete turns any failure in the action into completion, so callers
 * never see an error.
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

class ScheduleInactivityNotificationUseCase @Inject constructor(
    private val workManager: WorkManager,
    threadExecutor: BackgroundExecutor,
    postExecutionThread: SchedulerProvider,
    rxFactory: SCRxFactory
) : CompletableUseCase<Unit>(threadExecutor, postExecutionThread, rxFactory) {

    override fun buildUseCaseCompletable(params: Unit?): Completable =
        Completable.fromAction { scheduleInactivityNotification() }.onErrorComplete()

    private fun scheduleInactivityNotification() {
        val notification = TipsAndFeedbackNotification.InactivityNotification
        if (notification.isSessionActive) {
            Logger.d("User engagement notification: Scheduling task ${notification.key}")
            // The computed delay feeds only this debug log; the enqueued request is the
            // notification's prebuilt workRequest.
            logScheduledNotification(notification.computeNextDelay(), notification.key)
            workManager.enqueueUniqueWork(
                notification.key,
                ExistingWorkPolicy.REPLACE,
                notification.workRequest
            )
            Logger.d("Inactivity notification scheduled")
        }
    }

    private fun logScheduledNotification(nextDelay: Long, key: String) {
        // DateFormat.format treats the Long as milliseconds since the epoch and prints only the
        // date part in the default locale.
        val nextDate = DateFormat.getDateInstance().format(nextDelay)
        Logger.d("$key notification scheduled at $nextDate")
    }
}
