/*
 * Rows of the alert list: a sealed base with two data-class variants, for push and e-mail alerts.
 * isSameItem treats two rows as one item when they are the same variant with the same id, while
 * data-class equality also compares their texts.
 */
package com.stepstone.feature.alerts.presentation.model

/**
 * One row of the alert list as the screen shows it.
 */
sealed class AlertListPresentationModel {

    /**
     * Declared on the base so isSameItem can compare rows without knowing their variant.
     */
    abstract val id: String

    /**
     * The same alert, possibly with other texts.
     */
    fun isSameItem(other: AlertListPresentationModel): Boolean =
        javaClass == other.javaClass && id == other.id
}

/**
 * A push alert: its search (what, where), its criteria and the new-jobs badge; empty texts are
 * not shown.
 */
data class PushAlertListPresentationModel(
    override val id: String,
    val what: String,
    val where: String,
    val criteria: String,
    val newJobsLabel: String
) : AlertListPresentationModel()

/**
 * An e-mail alert, shown by its title.
 */
data class EmailAlertListPresentationModel(
    override val id: String,
    val title: String
) : AlertListPresentationModel()
