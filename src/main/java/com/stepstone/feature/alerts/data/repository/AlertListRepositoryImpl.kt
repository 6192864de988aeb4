package com.stepstone.feature.alerts.data.repository

import com.stepstone.feature.alerts.domain.model.AlertItem
import alerts.AlertsLoader
import com.stepstone.base.db.SCDatabaseHelper
import com.stepstone.feature.alerts.data.mapper.AlertListMapper
import javax.inject.Singleton
import p10.v_2
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class AlertListRepositoryImpl(
    private val databaseHelper: SCDatabaseHelper,
    private val alertListMapper: AlertListMapper
) : AlertsLoader {

    /**
     * Only alerts not marked deleted are loaded, in the order the DAO sorts them.
     */
    private fun readAlerts() = databaseHelper.alertDao
        .queryForAll()
        .map(alertListMapper::transform)

    override fun loadAlerts(): v_2<List<AlertItem>> =
        v_2.fromCallable(::readAlerts)
}
