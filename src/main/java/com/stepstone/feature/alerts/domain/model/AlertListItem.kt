/*
 * A when over this sealed type must cover both alert kinds.
 */
package com.stepstone.feature.alerts.domain.model

/**
 * One row of the alert list: an e-mail alert or a push alert.
 */
sealed class AlertListItem {

    /**
     * The model class is fully qualified to tell it apart from this nested class of the same name.
     */
    data class EmailAlertItem(val alert: com.stepstone.feature.alerts.domain.model.EmailAlertItem) : AlertListItem()

    data class PushAlert(val alert: AlertItem) : AlertListItem()
}
