package com.stepstone.feature.alerts.data.mapper

import com.stepstone.feature.alerts.domain.model.AlertItem
import com.stepstone.base.data.mapper.SCSearchCriteriaMapper
import com.stepstone.base.db.model.Alert
import javax.inject.Singleton
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class AlertListMapper(
    private val searchCriteriaMapper: SCSearchCriteriaMapper
) {

    /**
     * Builds the list item from one database alert, taking search criteria from the shared
     * criteria mapper. An alert the server has not given its id yet is listed with an empty id.
     */
    fun transform(dbAlert: Alert) = AlertItem(
        alertId = dbAlert.alertId.orEmpty(),
        searchCriteria = searchCriteriaMapper.toDomainModelFromDb(dbAlert),
        countryCode = dbAlert.countryCode,
        unreadCount = dbAlert.newOffers,
        enabled = dbAlert.isActive
    )
}
