/*
 * Turns a toggle listener's callbacks into local broadcasts about alert creation, with haptic
 * feedback on each. A dismiss plays a double tap and broadcasts the creation-failed action. A
 * toggle plays a click, broadcasts the created action with the checked state, then runs the
 * reminder callback.
 */
package com.stepstone.feature.alerts.presentation

import android.app.Application
import android.content.Intent
import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory
import com.stepstone.base.util.HapticFeedback
import frequency.ReminderCallback
import ui.toggle.ToggleListener
import toothpick.InjectConstructor

@InjectConstructor
internal class AlertCreatedResultListenerImpl(private val hapticFeedback: HapticFeedback,
                                              private val application: Application,
                                              private val androidObjectsFactory: SCAndroidObjectsFactory,
                                              private val notifyEmailAlertUpdatedUseCase: ReminderCallback) : ToggleListener {

    /**
     * Receivers read the toggle's checked state from the shouldCheckEmail extra, for example true
     * when the toggle was switched on.
     */
    private fun createResultIntent(result: Boolean) = Intent().apply {
        action = "com.stepstone.base.ALERT_CREATED"
        putExtra("shouldCheckEmail", result)
    }

    private fun sendBroadcast(intent: Intent) {
        androidObjectsFactory.getLocalBroadcastManager(application).sendBroadcast(intent)
    }

    /**
     * Dismissing counts as failed creation, so the broadcast carries no extra.
     */
    override fun onDismiss() {
        hapticFeedback.performDoubleTap()
        val intent = Intent().apply {
            action = "com.stepstone.base.ALERT_CREATION_FAILED"
        }
        sendBroadcast(intent)
    }

    override fun onToggled(isChecked: Boolean) {
        hapticFeedback.performClick()
        sendBroadcast(createResultIntent(isChecked))
        // Runs after the broadcast is handed to the local broadcast manager, and blocks the
        // calling thread until it returns.
        notifyEmailAlertUpdatedUseCase.executeBlocking()
    }
}
