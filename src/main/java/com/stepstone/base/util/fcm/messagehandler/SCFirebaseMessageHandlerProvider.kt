/*
 * Picks the handler for an incoming FCM message from its data keys, checking in a fixed priority
 * order. Alert offers come first, then Adjust uninstall detection, then Firebase campaigns;
 * anything else goes to the unsupported handler. Campaign Intents are routed separately to a new
 * FirebaseCampaignMessageHandler.
 */
package com.stepstone.base.util.fcm.messagehandler

import android.content.Intent

import app.push.AdjustPushMessageHandler
import app.push.PushMessageHandler

import com.google.firebase.messaging.RemoteMessage
import com.stepstone.base.util.fcm.PushAlertAttributesProviderFactory

import javax.inject.Singleton

import toothpick.InjectConstructor

import timber.log.Timber

@Singleton
@InjectConstructor
class SCFirebaseMessageHandlerProvider(
    private val pushAlertAttributesProviderFactory: PushAlertAttributesProviderFactory
) {
    /**
     * The purpose comparison is case-sensitive (ignoreCase is false), so "Uninstall Detection"
     * does not match.
     */
    private fun hasUninstallPurpose(data: Map<String, String?>?): Boolean {
        return (data?.isNotEmpty() == true
                && data.containsKey("adjust_purpose")
                && (data["adjust_purpose"]?.equals("uninstall detection", false) == true))
    }

    private fun hasFirebaseCampaign(data: Map<String, String?>?) =
        (data?.isNotEmpty() == true && data.containsKey("firebase_campaign"))

    /**
     * Both "alertID" and "offersCount" must be present; a message carrying only one of them falls
     * through to the later checks.
     */
    private fun hasAlertOffers(data: Map<String, String?>?) =
        (data?.containsKey("alertID") == true && data.containsKey("offersCount"))

    /**
     * Order decides ties: a payload with "alertID", "offersCount" and "firebase_campaign" goes to
     * the job-alert handler, never the campaign one.
     */
    fun createMessageHandler(remoteMessage: RemoteMessage): PushMessageHandler {
        return if (hasAlertOffers(remoteMessage.data)) {
            JobAlertFirebaseMessageHandler(pushAlertAttributesProviderFactory.createAttributesProvider(remoteMessage.data))
        } else if (hasUninstallPurpose(remoteMessage.data)) {
            AdjustPushMessageHandler(remoteMessage)
        } else if (hasFirebaseCampaign(remoteMessage.data)) {
            FirebaseCampaignMessageHandler()
        } else {
            SCUnsupportedFirebaseMessageHandler(remoteMessage)
        }
    }

    fun handleCampaignIntent(intent: Intent?) {
        Timber.d("FCM received message : intent = $intent")
        // A new handler is created for every intent; it keeps no state between calls.
        FirebaseCampaignMessageHandler().handleIntent(intent)
    }

}
