/*
 * Schedules the job-skills tips notification through TipsAndFeedbackNotificationScheduler, but
 * only when isEligibleToCreate returns true. The work runs lazily inside Completable.fromAction
 * and ignores the Unit params. No onErrorComplete is applied, so a throw from the eligibility
 * check or the scheduler reaches the subscriber as an error.
 */
package com.stepstone.base.domain.interactor

import app.threading.BackgroundExecutor
import app.threading.SchedulerProvider
import app.usecase.CompletableUseCase
import com.stepstone.base.util.rx.SCRxFactory
import com.stepstone.base.util.scheduler.tipsandfeedback.TipsAndFeedbackNotification
import com.stepstone.base.util.scheduler.tipsandfeedback.TipsAndFeedbackNotificationScheduler
import io.reactivex.Completable
import javax.inject.Inject
import logging.Logger

class ScheduleJobSkillsNotificationUseCase @Inject constructor(
    private val tipsAndFeedbackNotificationScheduler: TipsAndFeedbackNotificationScheduler,
    threadExecutor: BackgroundExecutor,
    postExecutionThread: SchedulerProvider,
    rxFactory: SCRxFactory
) : CompletableUseCase<Unit>(threadExecutor, postExecutionThread, rxFactory) {

    override fun buildUseCaseCompletable(params: Unit?): Completable =
        Completable.fromAction { scheduleJobSkillsNotification() }

    private fun scheduleJobSkillsNotification() {
        val notification = TipsAndFeedbackNotification.JobSkillsNotification
        if (notification.isEligibleToCreate()) {
            tipsAndFeedbackNotificationScheduler.schedule(notification)
            // Logged only if schedule returned normally.
            Logger.d("Job skills notification scheduled")
        }
    }

}
