/*
 * Builds an alert tracking event for one alert entity, passing the application along with the
 * entity.
 */
package com.stepstone.feature.alerts.data.analytics

import android.app.Application
import toothpick.InjectConstructor
import trackingevents.AlertTrackingEvent
import entity.AlertEntity

@InjectConstructor
class AlertTrackingEventFactory(
    private val application: Application
) {

    fun create(model: AlertEntity) = AlertTrackingEvent(application, model)
}
