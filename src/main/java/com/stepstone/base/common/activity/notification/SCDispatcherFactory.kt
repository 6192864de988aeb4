/*
 * Builds the broadcast receivers that SCCommonBroadcastDispatcher registers and routes what they
 * receive to SCCommonOnScreenMessage. Each receiver first runs the base SCBroadcastReceiver
 * handling. It then turns the intent into what the message class needs: a SignUpResult for alert
 * events, a first name for registration events.
 */
package com.stepstone.base.common.activity.notification

import android.content.Context
import android.content.Intent
import com.stepstone.base.common.receiver.SCBroadcastReceiver
import di.ActivityScope
import app.search.input.SignUpContract.SignUpResult
import app.extensions.requireStringExtra
import javax.inject.Singleton
import logging.Logger
import toothpick.InjectConstructor

@ActivityScope
@Singleton
@InjectConstructor
class SCDispatcherFactory(private val commonOnScreenMessage: SCCommonOnScreenMessage) {

    fun createAlertReceiver(): SCBroadcastReceiver =
        object : SCBroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                Logger.debug("Received alert creation event with action: ${intent.action}")

                super.onReceive(context, intent)
                // The "shouldCheckEmail" extra defaults to false when absent and has no effect on
                // the failure action.
                val event = toAlertResult(intent.action, intent.getBooleanExtra("shouldCheckEmail", false))
                commonOnScreenMessage.onAlertEvent(event)
            }

            // ALERT_CREATED gives a success carrying the email flag and ALERT_CREATION_FAILED a
            // failure; any other action, null included, throws IllegalArgumentException inside
            // onReceive.
            private fun toAlertResult(intentAction: String?, shouldCheckEmail: Boolean): SignUpResult {
                return when (intentAction) {
                    "com.stepstone.base.ALERT_CREATED" -> SignUpResult(true, shouldCheckEmail)
                    "com.stepstone.base.ALERT_CREATION_FAILED" -> SignUpResult(false)
                    else -> throw IllegalArgumentException("Unsupported intent action for alert event")
                }
            }
        }

    fun createRegistrationReceiver(): SCBroadcastReceiver =
        object : SCBroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                super.onReceive(context, intent)
                // The "firstName" extra is passed unchanged into the registration success message.
                val firstName = intent.requireStringExtra("firstName")
                commonOnScreenMessage.showRegistrationSuccess(firstName)
            }
        }

}
