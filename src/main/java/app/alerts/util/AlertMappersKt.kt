/*
 * Converts an email alert create response into an alert entity, and checks whether the response
 * carries a non-blank source.
 */
package app.alerts.util

import com.stepstone.base.domain.model.AlertSource
import app.alerts.mapping.EmailAlertCreateResponse
import entity.AlertEntity

fun EmailAlertCreateResponse.toAlertEntity(source: AlertSource): AlertEntity =
    buildAlertEntity(source = source)

fun EmailAlertCreateResponse.hasContent(): Boolean =
    !source.isBlank()

/**
 * The source parameter shadows the response's own source property, so trackingParam comes from the
 * passed AlertSource, while every other field is copied from the response unchanged.
 */
private fun EmailAlertCreateResponse.buildAlertEntity(source: AlertSource): AlertEntity =
    AlertEntity(
        trackingParam = source.trackingParam,
        creationId = creationId,
        confirmationId = confirmationId,
        isEventCreated = isEventCreated,
        isEventConfirmed = isEventConfirmed,
        isCandidateEventAccountCreated = isCandidateEventAccountCreated,
        searchCriteria = searchCriteria
    )
