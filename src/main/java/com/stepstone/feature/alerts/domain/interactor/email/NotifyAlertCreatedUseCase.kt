/*
 * Calls refreshJobAlerts on the JobAlertRepository when given a successful EmailAlertCreateStatus,
 * and ignores every other status.
 */
package com.stepstone.feature.alerts.domain.interactor.email

import alertstatus.EmailAlertCreateStatus
import app.api.JobAlertRepository
import toothpick.InjectConstructor

/**
 * Tells the alert screens that an e-mail alert was created, so that they load the list again; a
 * failed creation changes nothing.
 */
@InjectConstructor
class NotifyAlertCreatedUseCase(
    private val alertRepository: JobAlertRepository
) {

    operator fun invoke(status: EmailAlertCreateStatus) {
        // This is a type check only; no field of the status is read, so every Success value
        // triggers the same refresh.
        if (status is EmailAlertCreateStatus.Success) {
            alertRepository.refreshJobAlerts()
        }
    }
}
