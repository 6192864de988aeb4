/*
 * Schedules the single saved-job tips notification for a listing id as a completable use case, run
 * by the base class with the injected executor and scheduler. buildUseCaseCompletable turns a null
 * id into an error and otherwise defers the work into Completable.fromAction, so nothing happens
 * until subscription. The notification object is shared state: it gets the listing id before
 * scheduling, or an empty string when it has already been created.
 */
package com.stepstone.base.domain.interactor

import logging.Logger
import app.threading.BackgroundExecutor
import app.threading.SchedulerProvider
import app.usecase.CompletableUseCase
import com.stepstone.base.util.rx.SCRxFactory
import com.stepstone.base.util.scheduler.tipsandfeedback.TipsAndFeedbackNotification
import com.stepstone.base.util.scheduler.tipsandfeedback.TipsAndFeedbackNotificationScheduler
import io.reactivex.Completable
import toothpick.InjectConstructor

@InjectConstructor
class ScheduleSavedJobsNotificationUseCase(
    private val tipsAndFeedbackNotificationScheduler: TipsAndFeedbackNotificationScheduler,
    threadExecutor: BackgroundExecutor,
    postExecutionThread: SchedulerProvider,
    rxFactory: SCRxFactory
) : CompletableUseCase<String>(
    threadExecutor,
    postExecutionThread,
    rxFactory
) {

    override fun buildUseCaseCompletable(params: String?) =
        if (params == null) {
            Completable.error(IllegalArgumentException("listingId must be provided"))
        } else {
            // fromAction wraps scheduleNotification, so an exception from the scheduler is
            // delivered as the Completable's error.
            Completable.fromAction { scheduleNotification(params) }
        }

    private fun scheduleNotification(listingId: String) {
        val notification = TipsAndFeedbackNotification.SavedJobsNotification.SingleSavedJobNotification
        if (notification.isNotCreated()) {
            // The id is set before schedule() is called so it is already on the notification when
            // scheduling happens.
            notification.setSavedListingId(listingId)
            tipsAndFeedbackNotificationScheduler.schedule(notification)
            Logger.info("Saved job notification scheduled")
        } else {
            notification.setSavedListingId("")
        }
    }
}
