/*
 * Robolectric tests for ListingActivity, opened through the app's ListingIntents against a local
 * jobs API server with one user and one listing. The tests poll with waitFor, idling the main
 * looper and sleeping until a view, a loaded listing or a server request shows up. They cover the
 * title, the share sheet and the back press. For a signed-in user they also cover the content web
 * view, saving with the star, and the saved listing showing in My jobs. The last test makes sure
 * saving after sharing does not open the share sheet a second time.
 */
package com.stepstone.feature.listingscreen.presentation.listing

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.test.core.app.ActivityScenario
import androidx.appcompat.widget.Toolbar
import androidx.test.core.app.ApplicationProvider
import app.resources13.ViewIds
import app.api.SettingsStore
import app.navigation.ListingIntents
import backend.JobsApiServer
import com.stepstone.base.core.bottomnavigation.presentation.view.BottomNavigationActivity
import com.stepstone.base.util.SCSessionUtil
import com.stepstone.installed.SCInstalledTestApplication
import com.stepstone.installed.signIn
import com.stepstone.installed.useStandInWithRemoteConfig
import com.stepstone.installed.views
import injection.ServiceLocator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import toothpick.Toothpick

@RunWith(RobolectricTestRunner::class)
@Config(application = SCInstalledTestApplication::class)
class ListingActivityTest {

    private val application = ApplicationProvider.getApplicationContext<Application>()
    /**
     * The listing's url is the address the share text must end with, and its content is the HTML
     * the web view must load.
     */
    private val server = JobsApiServer().apply {
        addUser("ann@example.com", "secret")
        addListing(mapOf("id" to "4711", "title" to "Android Developer", "companyName" to "Acme", "location" to "Berlin",
            "url" to "https://jobs.example.com/job/4711", "content" to "<p>Kotlin every day</p>",
            "applyURL" to "https://jobs.example.com/apply/4711"))
    }

    @Before
    fun setUp() {
        // Hands the server to the app setup, and the idle lets the callbacks it posts run before a
        // test starts.
        useStandInWithRemoteConfig(server)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @After
    fun tearDown() {
        Toothpick.reset()
        server.close()
    }

    @Test
    fun `a listing opened through the app's intent shows its title, is shared with its address, and back closes it`() {
        val intent = ServiceLocator[ListingIntents::class.java].createListingIntent("4711")
        val activity = Robolectric.buildActivity(ListingActivity::class.java, intent).setup().get()
        // Sleeps and idles only while the listing has not loaded; later passes do nothing, so the
        // wait lasts at most about 4 s.
        repeat(200) {
            if (activity.getListing() == null) {
                Thread.sleep(20)
                shadowOf(Looper.getMainLooper()).idle()
            }
        }
        assertEquals("Android Developer", activity.findViewById<TextView>(ViewIds.st_tv_listing_action_bar_job_title).text.toString())

        // The toolbar's share entry hands the listing to the system's share sheet.
        activity.findViewById<Toolbar>(ViewIds.toolbar).menu.performIdentifierAction(ViewIds.sc_menu_listing_share, 0)
        shadowOf(Looper.getMainLooper()).idle()
        // The share action starts a chooser, and the SEND intent it wraps travels in EXTRA_INTENT.
        val shared = shadowOf(activity).nextStartedActivity
        val sent = shared.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, sent.action)
        // The text ends with a blank line and then the listing's url, the same format
        // SCListingShareTextsProviderTest checks.
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("\n\nhttps://jobs.example.com/job/4711"))

        // Back closes the listing.
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun `a signed-in user sees the listing's content once with one header, saves it with its star, and finds it in My jobs`() {
        ServiceLocator[SettingsStore::class.java].setCountryName("de")
        // signIn logs the server's user in, and the token it returns makes the session a signed-in
        // one.
        ServiceLocator[SCSessionUtil::class.java].setLoginToken(signIn(server))

        val intent = ServiceLocator[ListingIntents::class.java].createListingIntent("4711")
        val activity = Robolectric.buildActivity(ListingActivity::class.java, intent).setup().get()
        val content = activity.findViewById<ViewGroup>(ViewIds.sc_fragment_listing_content)
        waitFor { views(activity.window.decorView).filterIsInstance<WebView>().isNotEmpty() }
        // single() fails the test if the content was loaded into more than one web view.
        val webView = views(activity.window.decorView).filterIsInstance<WebView>().single()
        assertEquals("<p>Kotlin every day</p>", shadowOf(webView).lastLoadDataWithBaseURL.data)
        // The title appears exactly once in the content area, so there is a single header.
        assertEquals(1, views(content).count { it is TextView && it.text.toString() == "Android Developer" })

        activity.findViewById<View>(ViewIds.sc_component_favourite_star).performClick()
        // The star counts as saved once the server has seen the create request.
        waitFor { server.requests.contains("POST favorites/create") }

        // Opens the main screen with the MY_JOBS action and waits until any view there shows the
        // listing's title.
        ActivityScenario.launch<BottomNavigationActivity>(Intent(application, BottomNavigationActivity::class.java).setAction("com.stepstone.base.MY_JOBS")).use { scenario ->
            waitFor { var shown = false; scenario.onActivity { shown = views(it.window.decorView).any { v -> v is TextView && v.text.toString() == "Android Developer" } }; shown }
        }
    }

    @Test
    fun `a shared listing saved with its star afterwards does not open the share sheet again`() {
        ServiceLocator[SettingsStore::class.java].setCountryName("de")
        ServiceLocator[SCSessionUtil::class.java].setLoginToken(signIn(server))

        val intent = ServiceLocator[ListingIntents::class.java].createListingIntent("4711")
        val activity = Robolectric.buildActivity(ListingActivity::class.java, intent).setup().get()
        waitFor { activity.getListing() != null }
        activity.findViewById<Toolbar>(ViewIds.toolbar).menu.performIdentifierAction(ViewIds.sc_menu_listing_share, 0)
        shadowOf(Looper.getMainLooper()).idle()
        // The first started activity is the share chooser, which confirms the share happened
        // before the save.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).nextStartedActivity.action)

        activity.findViewById<View>(ViewIds.sc_component_favourite_star).performClick()
        waitFor { server.requests.contains("POST favorites/create") }
        // Gives any activity the save might start time to be recorded before all of them are
        // drained.
        repeat(10) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() }

        // Drains every recorded start so the assertion sees all of them, and the message lists the
        // actions if it fails.
        val started = generateSequence { shadowOf(activity).nextStartedActivity }.map { it.action }.toList()
        assertTrue("started: $started", Intent.ACTION_CHOOSER !in started)
    }

    /**
     * Polls up to 200 times, 25 ms apart, for about 5 s; the final assertion shows the server's
     * requests if the condition never held.
     */
    private fun waitFor(condition: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(25)
        }
        assertTrue("server saw: ${server.requests}", condition())
    }
}
