/*
 * Maps a URL string to an ACTION_VIEW intent for Android to resolve.
 */
package com.stepstone.installed.presentation

import android.content.Intent
import android.net.Uri
import app.navigation.UrlIntents
import toothpick.InjectConstructor

/**
 * Opens a web page in the browser that the user has chosen, outside the app.
 */
@InjectConstructor
class SCExternalBrowserIntentFactoryImpl : UrlIntents {

    /**
     * Uri.parse does not validate, so malformed text still yields an intent.
     */
    override fun createUrlIntent(url: String): Intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
}
