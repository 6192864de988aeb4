package com.stepstone.feature.alerts.domain.model

/**
 * An e-mail alert as the server lists it for the signed-in user.
 */
data class EmailAlertItem(
    val alertId: String,
    val alertName: String
)
