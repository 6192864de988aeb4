/*
 * Builds a default custom tab intent, copies the header map into a Bundle, marks the intent for a
 * new task and launches the URL through the application context. The caller supplies both the URL
 * and the headers; nothing here changes them.
 */
package com.stepstone.feature.settings.presentation.options.presenter

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Browser
import androidx.browser.customtabs.CustomTabsIntent
import toothpick.InjectConstructor
import weblinks.SettingsDeepLinkListener

/**
 * Opens settings web pages in a browser tab (AndroidX browser custom tabs); the headers go along
 * as the browser's extra request headers.
 */
@InjectConstructor
class SCWebLinksAndroidXBrowserDelegateImpl(private val application: Application) : SettingsDeepLinkListener {

    override fun openWebLink(url: String, headers: Map<String, String>) {
        val customTabsIntent = CustomTabsIntent.Builder().build()
        // Each map entry becomes one string value in the Bundle under the same key; an empty map
        // sends an empty Bundle.
        customTabsIntent.intent.putExtra(Browser.EXTRA_HEADERS, Bundle().apply { headers.forEach { (key, value) -> putString(key, value) } })
        // Started from the application context, so the tab opens in a task of its own.
        customTabsIntent.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        customTabsIntent.launchUrl(application, Uri.parse(url))
    }
}
