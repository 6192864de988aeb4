package com.stepstone.feature.alerts.domain.model

import com.stepstone.base.db.model.FilterItem
import com.stepstone.base.domain.model.AlertSource

/**
 * An e-mail alert that is not active on the server, with all that is needed to create it again:
 * name, criteria, frequency, filters and the interaction context it came from.
 */
data class InactiveEmailAlertModel(
    val alertName: String,
    val source: AlertSource,
    val criteriaSearchModel: CriteriaSearchModel,
    val alertId: String,
    val frequency: String,
    val timeStamp: Long,
    val filters: List<FilterItem>,
    val xInteractionCtx: String
)
