/*
 * Receives Firebase messages. Campaign intents and data messages are routed to handlers from
 * SCFirebaseMessageHandlerProvider, and refreshed tokens are recorded. Its fields are injected in
 * onCreate through ServiceLocator, so every callback relies on onCreate having run first.
 */
package com.stepstone.base.util.fcm

import android.content.Intent
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.stepstone.base.core.tracking.reporter.SCAdjustReporter
import com.stepstone.base.util.fcm.messagehandler.SCFirebaseMessageHandlerProvider
import injection.ServiceLocator
import javax.inject.Inject
import app.api.SettingsStore
import timber.log.Timber

class SCFirebaseMessagingListenerService : FirebaseMessagingService() {

    @Inject
    lateinit var preferencesRepository: SettingsStore

    @Inject
    lateinit var firebaseMessageHandlerProvider: SCFirebaseMessageHandlerProvider

    @Inject
    lateinit var adjustReporter: SCAdjustReporter

    override fun handleIntent(intent: Intent?) {
        // Intents with the firebase_campaign extra go straight to the provider and skip the base
        // class's default handling. A null intent takes the default path.
        if (intent?.hasExtra("firebase_campaign") == true) {
            firebaseMessageHandlerProvider.handleCampaignIntent(intent)
        } else {
            super.handleIntent(intent)
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Runs after super.onCreate and before any intent or message callback, which all use the
        // injected fields.
        ServiceLocator.inject(this)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        Timber.d("FCM received message. Data: %S, message ID: %s", remoteMessage.data, remoteMessage.messageId)
        // A handler is created for each message and used once.
        firebaseMessageHandlerProvider.createMessageHandler(remoteMessage).handle()
    }

    override fun onNewToken(refreshedToken: String) {
        super.onNewToken(refreshedToken)
        Timber.d("Refreshed Firebase token")
        // Storing the token and marking sync as pending causes SCPnsRegistrationRepository to send
        // this token on its next registerDeviceIfNeeded call.
        preferencesRepository.setDeviceId(refreshedToken)
        preferencesRepository.setSyncPending(true)
        adjustReporter.setFirebaseToken(refreshedToken)
    }
}
