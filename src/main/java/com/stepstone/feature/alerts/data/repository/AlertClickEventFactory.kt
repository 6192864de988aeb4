/*
 * Creates the email and push menu click analytics events, each built with the application; every
 * call constructs a new event instance.
 */
package com.stepstone.feature.alerts.data.repository

import android.app.Application
import com.stepstone.base.util.analytics.command.event.EmailAlertMenuClickEvent
import com.stepstone.base.util.analytics.command.event.PushAlertMenuClickEvent
import toothpick.InjectConstructor

@InjectConstructor
class AlertClickEventFactory(
    private val application: Application
) {
    fun createEmailMenuClickEvent() = EmailAlertMenuClickEvent(application)

    fun createPushMenuClickEvent() = PushAlertMenuClickEvent(application)
}
