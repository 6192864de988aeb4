/*
 * Turns the outcome of an email alert create call into a status notification. When the response
 * has content, it also makes a tracking call. Workers call onEmailAlertCreated on success and
 * notifyFailure on error, and either path ends in one call to notifyAlertCreatedUseCase.
 */
package com.stepstone.feature.alerts.data.workmanager

import com.stepstone.base.domain.model.AlertSource
import com.stepstone.feature.alerts.data.analytics.repository.EmailAlertTracker
import com.stepstone.feature.alerts.domain.interactor.email.NotifyAlertCreatedUseCase
import app.alerts.mapping.EmailAlertCreateResponse
import alertstatus.EmailAlertCreateStatus
import app.alerts.util.hasContent
import app.alerts.util.toAlertEntity
import toothpick.InjectConstructor

@InjectConstructor
class EmailAlertCreateInterceptor(
    private val notifyAlertCreatedUseCase: NotifyAlertCreatedUseCase,
    private val emailAlertTracker: EmailAlertTracker
) {
    /**
     * The success status carries the response's creationId together with the alert source.
     */
    private fun notifyCreated(
        response: EmailAlertCreateResponse,
        source: AlertSource
    ) = notifyAlertCreatedUseCase(EmailAlertCreateStatus.Success(response.creationId, source))

    fun notifyFailure() = notifyAlertCreatedUseCase(EmailAlertCreateStatus.Error)

    fun onEmailAlertCreated(
        response: EmailAlertCreateResponse,
        source: AlertSource
    ) {
        // A response without content counts as a failure, so it is neither tracked nor reported as
        // created.
        if (response.hasContent()) {
            // Tracking runs before the success status is posted.
            emailAlertTracker.track(response.toAlertEntity(source))
            notifyCreated(response, source)
        } else {
            notifyFailure()
        }
    }
}
