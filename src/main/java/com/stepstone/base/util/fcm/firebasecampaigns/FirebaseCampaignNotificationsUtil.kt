/*
 * Turns a Firebase campaign push, delivered as an Intent, into a posted big-text notification.
 * showCampaignNotification is the only entry point. It reads the title and body extras, then
 * builds the tap action as a PendingIntent over a back stack chosen by the "message_destination"
 * extra. The "firebase_campaign" value serves as the notification tag and id and as the key handed
 * to the helper when it creates the PendingIntent. It is also attached to the last Intent in the
 * stack as "appEntranceSource". A null Intent is tolerated: text extras fall back to empty strings
 * and the destination falls back to home.
 */
package com.stepstone.base.util.fcm.firebasecampaigns

import android.app.Application
import android.app.PendingIntent
import android.content.Intent

import androidx.core.app.TaskStackBuilder

import app.search.input.NotificationHelper

import app.navigation.LoginIntents
import app.navigation.MainNavigationIntents

import app.notification.BigTextNotification

import com.stepstone.base.common.entrypoint.SCLoginFlowEntryPoint

import javax.inject.Singleton

import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class FirebaseCampaignNotificationsUtil(
    private val application: Application,
    private val backgroundNotificationService: NotificationHelper,
    private val homeIntentFactory: MainNavigationIntents,
    private val loginScreenIntentFactory: LoginIntents
) {

    /**
     * Each missing extra becomes an empty string, so a null intent still yields a notification,
     * just with blank title and text. The ticker repeats the body extra, and the campaign value
     * fills both tag and id.
     */
    private fun createNotificationData(intent: Intent?): BigTextNotification {
        val channelId = intent?.getStringExtra("firebase_campaign") ?: ""
        val title = intent?.getStringExtra("message_title") ?: ""
        val text = intent?.getStringExtra("message_body") ?: ""
        val tickerText = intent?.getStringExtra("message_body") ?: ""

        val pendingIntent = createPendingIntent(intent)
        return BigTextNotification(
            tickerText, title, text,
            pendingIntent,
            tag = channelId,
            id = channelId,
            withSound = true
        )
    }

    /**
     * The back stack follows the order returned by createDestinationIntents, so for "login" the
     * task holds home below login. A missing campaign value reaches the helper as an empty string.
     */
    private fun createPendingIntent(intent: Intent?): PendingIntent? {
        val campaignId = intent?.getStringExtra("firebase_campaign")
        val destination = intent?.getStringExtra("message_destination") ?: ""
        val destinationIntents = createDestinationIntents(destination)
        val taskStackBuilder = TaskStackBuilder.create(application)
        destinationIntents.forEachIndexed { index, intentItem ->
            // Only the last intent of the stack carries the entrance source
            if (destinationIntents.size - 1 == index) {
                // For the one-element destinations the single intent is also the last, so it
                // always gets this extra, possibly with a null value.
                intentItem.putExtra("appEntranceSource", campaignId)
            }
            // The first intent is added as-is to start the stack. Each later one also brings in
            // its declared parent activities beneath it.
            if (taskStackBuilder.intentCount == 0) {
                taskStackBuilder.addNextIntent(intentItem)
            } else {
                taskStackBuilder.addNextIntentWithParentStack(intentItem)
            }
        }
        return backgroundNotificationService.createPendingIntent(campaignId ?: "", taskStackBuilder)
    }

    /**
     * Matching is exact and case-sensitive, so "Profile" or an empty destination both fall through
     * to the home screen.
     */
    private fun createDestinationIntents(destinations: String): Array<Intent> {
        return when (destinations) {
            "suggested" -> arrayOf(homeIntentFactory.createNotificationsIntent(application))
            "myjobs" -> arrayOf(homeIntentFactory.createFavouritesIntent(application))
            "alerts" -> arrayOf(homeIntentFactory.createSearchesIntent(application))
            "login" -> {
                // Home is placed first so that leaving the login screen returns to home instead of
                // closing the task.
                arrayOf(homeIntentFactory.createHomeIntent(application), loginScreenIntentFactory.createLoginFromEntryIntent(
                    SCLoginFlowEntryPoint.LoginWithSocialButtons.LoginPromptNotification))
            }
            "profile" -> arrayOf(homeIntentFactory.createProfileIntent(application))
            else -> arrayOf(homeIntentFactory.createHomeIntent(application))
        }
    }

    fun showCampaignNotification(intent: Intent?) {
        backgroundNotificationService.showNotification(
            createNotificationData(intent),
            FIREBASE_CAMPAIGN_TAG,
            false
        )
    }

    companion object {
        private const val FIREBASE_CAMPAIGN_TAG = "tips_and_feedback"
    }
}
