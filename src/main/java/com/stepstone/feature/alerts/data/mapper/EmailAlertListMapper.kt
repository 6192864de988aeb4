/*
 * Maps an email alert from the API into a list item, copying only its id and name; every other
 * field is dropped.
 */
package com.stepstone.feature.alerts.data.mapper

import com.stepstone.feature.alerts.domain.model.EmailAlertItem
import com.stepstone.base.api.EmailAlertApi
import javax.inject.Singleton
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class EmailAlertListMapper {

    fun transform(emailAlert: EmailAlertApi) = EmailAlertItem(
        alertId = emailAlert.id,
        alertName = emailAlert.name
    )
}
