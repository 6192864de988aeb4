/*
 * Starts SCWebViewActivity with a url and a page title in its intent. Checks the activity title,
 * the URL its WebView loads, and which links its WebViewClient handles itself instead of loading.
 */
package com.stepstone.base.common.activity.web

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.stepstone.base.SCBaseFlavoredApplicationModule
import com.stepstone.base.db.di.SCDatabaseModule
import com.stepstone.installed.di.GlobalConfigurationModule
import com.stepstone.networking.di.NetworkingModule
import injection.ServiceLocator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import toothpick.Toothpick

@RunWith(RobolectricTestRunner::class)
class SCWebViewActivityTest {

    private val application = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun setUp() {
        // AppCompat activities will not start without an AppCompat theme, so one is set on the
        // application before the activity is built.
        application.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        // Installs the configuration, database, networking and application modules into the root
        // scope before buildActivity constructs the activity.
        ServiceLocator.getRootScope().installModules(
            GlobalConfigurationModule(), SCDatabaseModule(), NetworkingModule(), SCBaseFlavoredApplicationModule(application)
        )
    }

    @After
    fun tearDown() = Toothpick.reset()

    @Test
    fun `the page of the intent is loaded, and a mail link is handed on instead of loaded`() {
        val intent = Intent(application, SCWebViewActivity::class.java)
            .putExtra("url", "https://jobs.example.org/terms")
            .putExtra("pageTitle", "Terms")
        val activity = Robolectric.buildActivity(SCWebViewActivity::class.java, intent).setup().get()

        assertEquals("Terms", activity.title)
        assertEquals("https://jobs.example.org/terms", shadowOf(activity.webView).lastLoadedUrl)
        val client = shadowOf(activity.webView).webViewClient
        // A mailto link returns true, meaning the client takes it and the WebView does not load
        // it. An ordinary https link returns false and loads in place.
        assertTrue(client.shouldOverrideUrlLoading(activity.webView, "mailto:jobs@example.org"))
        assertFalse(client.shouldOverrideUrlLoading(activity.webView, "https://jobs.example.org/privacy"))
    }
}
