/*
 * Creates analytics events for deleting email and push alerts, building a fresh event tied to the
 * injected Application on each call.
 */
package com.stepstone.feature.alerts.data

import android.app.Application
import com.stepstone.base.util.analytics.command.event.DeleteEmailAlertEvent
import com.stepstone.base.util.analytics.command.event.DeletePushAlertEvent
import toothpick.InjectConstructor

@InjectConstructor
class AlertEventFactory(private val application: Application) {
    fun createDeleteEmailAlertEvent(): DeleteEmailAlertEvent = DeleteEmailAlertEvent(application)
    fun createDeletePushAlertEvent(): DeletePushAlertEvent = DeletePushAlertEvent(application)
}
