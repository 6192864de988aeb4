package com.stepstone.feature.alerts.domain.model

/**
 * What an e-mail alert searches for: its keywords and its location.
 */
data class CriteriaSearchModel(
    val keywords: String?,
    val location: String?
)
