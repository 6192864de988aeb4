/*
 * Loads the alert list from the local database. It reads every stored alert, leaves out those in
 * the DELETING state and maps the rest to list items.
 */
package com.stepstone.feature.alerts.data.repository

import com.stepstone.feature.alerts.domain.model.AlertItem
import alerts.AlertsLoader
import com.stepstone.base.db.SCDatabaseHelper
import com.stepstone.base.db.model.AlertStatus
import com.stepstone.feature.alerts.data.mapper.AlertListMapper
import io.reactivex.Single
import javax.inject.Singleton
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class AlertListRepositoryImpl(
    private val databaseHelper: SCDatabaseHelper,
    private val alertListMapper: AlertListMapper
) : AlertsLoader {

    private fun readAlerts() = databaseHelper.alertDao
        .queryForAll()
        .filter { it.status != AlertStatus.DELETING }
        .map(alertListMapper::transform)

    /**
     * fromCallable defers the database read until subscription, and every new subscription reads
     * the table again.
     */
    override fun loadAlerts(): Single<List<AlertItem>> =
        Single.fromCallable(::readAlerts)
}
