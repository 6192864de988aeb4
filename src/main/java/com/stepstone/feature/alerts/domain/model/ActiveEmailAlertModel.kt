package com.stepstone.feature.alerts.domain.model

import com.stepstone.base.domain.model.AlertSource

/**
 * An e-mail alert that is active on the server, as handed to the worker that changes it: its
 * tracking parameter, its id and where it was created.
 */
data class ActiveEmailAlertModel(
    val alertParameter: String,
    val alertId: String,
    val source: AlertSource
)
