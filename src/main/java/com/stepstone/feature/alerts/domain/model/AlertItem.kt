package com.stepstone.feature.alerts.domain.model

import com.stepstone.base.domain.model.SearchCriteria

/**
 * A push alert as stored on the device: its criteria, the country it searches in, how many new
 * jobs it has found, and whether it still sends notifications.
 */
data class AlertItem(
    val alertId: String,
    val searchCriteria: SearchCriteria,
    val countryCode: String,
    val unreadCount: Int,
    val enabled: Boolean
)
