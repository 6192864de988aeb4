/*
 * Schedules the CV-upload tips notification through TipsAndFeedbackNotificationScheduler, but only
 * when the notification reports it is eligible for display. The check and the scheduling run
 * inside Completable.fromAction, so nothing happens until subscription, and the Unit params are
 * ignored. No onErrorComplete is applied, unlike the WorkManager-based use cases here, so a throw
 * from the check or the scheduler reaches the subscriber as an error.
 */
package com.stepstone.base.domain.interactor

import app.threading.BackgroundExecutor
import app.threading.SchedulerProvider
import app.usecase.CompletableUseCase
import com.stepstone.base.util.rx.SCRxFactory
import com.stepstone.base.util.scheduler.tipsandfeedback.TipsAndFeedbackNotification
import com.stepstone.base.util.scheduler.tipsandfeedback.TipsAndFeedbackNotificationScheduler
import io.reactivex.Completable
import toothpick.InjectConstructor
import logging.Logger

@InjectConstructor
class ScheduleCvUploadNotificationUseCase(
    private val tipsAndFeedbackNotificationScheduler: TipsAndFeedbackNotificationScheduler,
    threadExecutor: BackgroundExecutor,
    postExecutionThread: SchedulerProvider,
    rxFactory: SCRxFactory
) : CompletableUseCase<Unit>(threadExecutor, postExecutionThread, rxFactory) {

    override fun buildUseCaseCompletable(params: Unit?): Completable =
        Completable.fromAction { scheduleCvUploadNotification() }

    /**
     * The notification is scheduled only when isEligibleDisplay() is true. Otherwise the use case
     * completes without doing anything.
     */
    private fun scheduleCvUploadNotification() {
        val notification = TipsAndFeedbackNotification.CvUploadNotification
        if (notification.isEligibleDisplay()) {
            tipsAndFeedbackNotificationScheduler.schedule(notification)
            // Logged only if schedule returned without throwing.
            Logger.d("CV upload notification scheduled")
        }
    }

}
