/*
 * Enqueues the onboarding-not-completed notification's work in WorkManager when
 * shouldShowOnboardingNotification returns true. A param of true picks deferredWorkRequest, while
 * false or null picks workRequest. Either way the REPLACE policy cancels any pending work under
 * the notification key first, so only the latest request stays queued. onErrorComplete turns any
 * failure into completion, so callers never receive an error.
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

class ScheduleOnboardingNotCompletedNotificationUseCase @Inject constructor(
    private val workManager: WorkManager,
    threadExecutor: BackgroundExecutor,
    postExecutionThread: SchedulerProvider,
    rxFactory: SCRxFactory
) : CompletableUseCase<Boolean>(threadExecutor, postExecutionThread, rxFactory) {

    override fun buildUseCaseCompletable(params: Boolean?): Completable =
        Completable.fromAction { scheduleOnboardingNotCompletedNotification(params) }.onErrorComplete()

    private fun scheduleOnboardingNotCompletedNotification(useDeferredWorkRequest: Boolean?) {
        val onboardingNotCompletedNotification = TipsAndFeedbackNotification.OnboardingNotCompletedNotification
        if (onboardingNotCompletedNotification.shouldShowOnboardingNotification()) {
            Logger.d("User engagement notification: Scheduling task ${onboardingNotCompletedNotification.key}")
            // The delay feeds only the debug log below and does not change the enqueued request.
            val nextDelay = onboardingNotCompletedNotification.computeNextDelay()
            logScheduledNotification(nextDelay, onboardingNotCompletedNotification.key)
            val workRequest =
                when (useDeferredWorkRequest) {
                    true -> onboardingNotCompletedNotification.deferredWorkRequest
                    else -> onboardingNotCompletedNotification.workRequest
                }
            // REPLACE applies regardless of the param, unlike the job-alert use case, which keeps
            // existing work for non-deferred calls.
            workManager.enqueueUniqueWork(onboardingNotCompletedNotification.key, ExistingWorkPolicy.REPLACE, workRequest)
            Logger.d("Inactivity notification scheduled")
        }
    }

    private fun logScheduledNotification(nextDelay: Long, key: String) {
        // The Long is read as milliseconds since the epoch and formatted as a date only.
        val nextDate = DateFormat.getDateInstance().format(nextDelay)
        Logger.d("$key notification scheduled at $nextDate")
    }
}
