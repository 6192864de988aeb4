/*
 * Routes the deep-link resolver screen to one of four destinations: the apply form, a country
 * confirmation dialog, a listing stacked over home, or home carrying a not-available error. Each
 * intent comes from an injected factory and is launched from the held activity. Apart from the
 * dialog, each path leaves through startActivityAndFinish or finishAffinity.
 */
package com.stepstone.feature.splash.presentation.navigation

import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Intent
import android.net.Uri
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.common.entrypoint.SCListingScreenEntryPoint
import di.ActivityScope
import app.navigation.ApplyIntents
import app.navigation.ListingIntents
import app.navigation.MainNavigationIntents
import javax.inject.Singleton
import app.model.Listing
import app.resources4.StringResourceIds
import fragmentproviders.SettingsFragmentProvider
import toothpick.InjectConstructor

@ActivityScope
@Singleton
@InjectConstructor
class SCSingleJobDeepLinkResolverNavigator(
        private val activity: SCActivity,
        private val listingIntentFactory: ListingIntents,
        private val applyIntentFactory: ApplyIntents,
        private val settingsFragmentProvider: SettingsFragmentProvider,
        private val homeIntentFactory: MainNavigationIntents) {

    fun openApplyForm(trackingCode: String, listingId: String, userId: String) {
        activity.startActivityAndFinish(applyIntentFactory.createApplyIntent(activity, trackingCode, listingId, userId))
    }

    fun showSettingsDialog(newCountryCode: String, intent: Intent, listingScreenEntryPoint: SCListingScreenEntryPoint?) {
        val settingsFragment = settingsFragmentProvider.createCountryConfirmationFragment(newCountryCode, intent, listingScreenEntryPoint)
        settingsFragment.show(activity.supportFragmentManager, "")
    }

    fun openListingFromDeepLink(listingScreenEntryPoint: SCListingScreenEntryPoint?, trackingCode: String?,
            listing: Listing, deepLinkUrl: Uri) {
        val listingIntent = listingIntentFactory.createListingFromDeepLinkIntent(listing, trackingCode, deepLinkUrl,
                listingScreenEntryPoint)
        // Home sits beneath the listing in the stack, so Back from the listing returns to home.
        // FLAG_CANCEL_CURRENT cancels any earlier pending intent with request code 0 for this
        // stack before this one is sent.
        TaskStackBuilder.create(activity).apply {
            addNextIntent(homeIntentFactory.createHomeIntent(activity))
            addNextIntent(listingIntent)
            getPendingIntent(0, PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE).send()
        }
        // This closes the resolver and any activity beneath it with the same affinity once the
        // listing stack has been sent.
        activity.finishAffinity()
    }

    fun showListingNotAvailable(listingScreenEntryPoint: SCListingScreenEntryPoint?) {
        // The error is passed as a string resource id, and appEntranceSource is null when no entry
        // point is given.
        val errorMessageIntent = homeIntentFactory.createHomeIntent(activity)
                .putExtra("errorMessage", StringResourceIds.listing_not_available_message)
                .putExtra("appEntranceSource", listingScreenEntryPoint?.analyticsAppEntranceSource)
        activity.startActivityAndFinish(errorMessageIntent)
    }
}
