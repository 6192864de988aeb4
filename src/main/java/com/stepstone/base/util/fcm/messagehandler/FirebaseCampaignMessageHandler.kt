/*
 * Gates Firebase campaign Intents behind a feature flag and hands accepted ones to
 * FirebaseCampaignNotificationsUtil. The push-handler handle() only logs; the notification is
 * shown from handleIntent. handleIntent requires the flag plus both "firebase_campaign" and
 * "message_body" extras.
 */
package com.stepstone.base.util.fcm.messagehandler

import android.content.Intent

import app.push.PushMessageHandler
import app.search.behavior.FeatureFlag
import app.search.input.FeatureFlags

import com.stepstone.base.util.fcm.firebasecampaigns.FirebaseCampaignNotificationsUtil

import javax.inject.Inject

import toothpick.InjectConstructor

import timber.log.Timber

@InjectConstructor
class FirebaseCampaignMessageHandler : PushMessageHandler() {

    /**
     * These fields are field-injected, so they must be populated before handleIntent runs or
     * Kotlin throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var firebaseCampaignNotificationUtil : FirebaseCampaignNotificationsUtil
    @Inject
    lateinit var featureResolver: FeatureFlags

    override fun handle() {
        Timber.d("not handling, since it is done by handling intent")
    }

    fun handleIntent(intent: Intent?) {
        if (isCampaignIntent(intent)) {
            firebaseCampaignNotificationUtil.showCampaignNotification(intent)
        }
    }

    /**
     * The flag is checked first, so a disabled feature rejects every intent without inspecting
     * extras.
     */
    private fun isCampaignIntent(intent: Intent?): Boolean {
        return (featureResolver.isFeatureEnabled(
            FeatureFlag.SHOW_FIREBASE_CAMPAIGN_NOTIFICATIONS)
            && intent != null
            && intent.hasExtra("firebase_campaign")
            && intent.hasExtra("message_body"))
    }
}
