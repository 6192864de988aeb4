/*
 * Refreshes the job alerts in the JobAlertRepository whenever executeBlocking is called, serving
 * as both ReminderCallback and ReminderListener.
 */
package com.stepstone.feature.alerts.domain.interactor

import app.api.JobAlertRepository
import frequency.ReminderCallback
import frequency.ReminderListener
import toothpick.InjectConstructor

/**
 * Tells whoever watches the alerts (OnAlertUpdatedUseCase) that an e-mail or push alert changed.
 */
@InjectConstructor
internal class NotifyAlertsUpdatedUseCase(
    private val alertRepository: JobAlertRepository
) : ReminderCallback, ReminderListener {

    /**
     * params is never read, so null and Unit act the same.
     */
    override fun executeBlocking(params: Unit?) {
        alertRepository.refreshJobAlerts()
    }
}
