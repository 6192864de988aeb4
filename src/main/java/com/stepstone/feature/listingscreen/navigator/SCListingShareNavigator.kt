/*
 * Builds a plain-text ACTION_SEND intent with the title as subject and the message as text. It
 * passes that intent through the share intent provider and starts the intent the provider returns
 * from the injected activity.
 */
package com.stepstone.feature.listingscreen.navigator

import android.app.Activity
import android.content.Intent
import com.stepstone.feature.listingscreen.util.SCShareIntentProvider
import toothpick.InjectConstructor

/**
 * Lets the user share a listing through the app of their choice.
 */
@InjectConstructor
internal class SCListingShareNavigator(
    private val activity: Activity,
    private val shareIntentProvider: SCShareIntentProvider
) {

    fun share(title: String?, message: String) {
        val shareIntent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            // A null title is still stored as the subject extra, with a null value.
            putExtra(Intent.EXTRA_SUBJECT, title)
            putExtra(Intent.EXTRA_TEXT, message)
        }
        activity.startActivity(shareIntentProvider.createShareIntent(shareIntent))
    }
}
