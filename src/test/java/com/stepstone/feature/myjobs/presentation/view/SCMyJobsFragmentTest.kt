/*
 * Drives the My jobs screen of the bottom navigation activity in four cases: saved jobs listed, a
 * saved job unsaved with its star, an application, and a viewed listing. Each test prepares state
 * before launching: country and login token in settings, the listing row in the local database
 * and, where a JobsApiServer is used, a user signed in over plain HTTP whose token is stored and
 * the host setting pointed at the server. myJobs launches the screen with the MY_JOBS action, and
 * awaitText and awaitTrue poll by draining the main looper and sleeping. call, signIn and
 * savedOnServer talk to the server directly, so its state is checked apart from the app.
 */
package com.stepstone.feature.myjobs.presentation.view

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.test.core.app.ActivityScenario
import app.api.SettingsStore
import app.model.Listing
import app.navigation.ListingIntents
import app.search.input.OfferActions
import backend.JobsApiServer
import com.google.android.material.tabs.TabLayout
import com.stepstone.base.core.bottomnavigation.presentation.view.BottomNavigationActivity
import com.stepstone.base.util.SCSessionUtil
import com.stepstone.base.data.mapper.ListingMapper
import com.stepstone.base.db.SCDatabaseHelper
import com.stepstone.feature.listingscreen.presentation.listing.ListingActivity
import com.stepstone.installed.SCInstalledTestApplication
import com.stepstone.installed.texts
import com.stepstone.installed.useStandInWithRemoteConfig
import injection.ServiceLocator
import org.junit.After
import org.json.JSONObject
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import resources.R
import toothpick.Toothpick
import java.net.HttpURLConnection
import java.net.URL

@RunWith(RobolectricTestRunner::class)
@Config(application = SCInstalledTestApplication::class)
class SCMyJobsFragmentTest {

    @After
    fun tearDown() = Toothpick.reset()

    @Test
    fun `the My jobs tab lists a signed-in user's saved jobs`() {
        val app = ServiceLocator[Application::class.java]
        ServiceLocator[SettingsStore::class.java].setCountryName("de")
        ServiceLocator[SCSessionUtil::class.java].setLoginToken("token-1")
        // The listing was opened before, so the device has stored it.
        val listing = Listing(serverId = "4711", title = "Android Developer", countryCode = "de")
        ServiceLocator[SCDatabaseHelper::class.java].listingDao.insertListing(ServiceLocator[ListingMapper::class.java].toListingDb(listing))
        // test() subscribes with a test observer; once the main looper is drained, the save must
        // have completed, so the screen finds the job saved when it launches.
        val saved = ServiceLocator[OfferActions::class.java].saveOffer2(listing).test()
        shadowOf(Looper.getMainLooper()).idle()
        saved.assertComplete()

        ActivityScenario.launch<BottomNavigationActivity>(Intent(app, BottomNavigationActivity::class.java).setAction("com.stepstone.base.MY_JOBS")).use { scenario ->
            var texts = emptyList<String>()
            // 100 rounds of 50 ms, about five seconds; return@use leaves the use block as soon as
            // the title shows, so the failing assertion below runs only when the loop runs out,
            // and its message lists what was on screen.
            repeat(100) {
                shadowOf(Looper.getMainLooper()).idle()
                scenario.onActivity { texts = texts(it.window.decorView) }
                if ("Android Developer" in texts) return@use
                Thread.sleep(50)
            }
            assertTrue("shown: $texts", false)
        }
    }

    @Test
    fun `a saved job unsaved with its star leaves the Saved tab and the server's saved jobs`() = JobsApiServer().use { server ->
        server.addListing(mapOf("id" to "4711", "title" to "Android Developer", "companyName" to "Acme", "location" to "Berlin"))
        // The token comes from the server itself, so the app and the direct server checks act for
        // the same account.
        val token = signIn(server)
        ServiceLocator[SettingsStore::class.java].apply { setString("hostPref", server.baseUrl); setCountryName("de") }
        ServiceLocator[SCSessionUtil::class.java].setLoginToken(token)
        val listing = Listing(serverId = "4711", title = "Android Developer", countryCode = "de")
        ServiceLocator[SCDatabaseHelper::class.java].listingDao.insertListing(ServiceLocator[ListingMapper::class.java].toListingDb(listing))
        // The save is fired without waiting on it; awaitTrue then confirms that the server holds
        // exactly one saved job before the screen opens.
        ServiceLocator[OfferActions::class.java].saveOffer2(listing).subscribe()
        awaitTrue { savedOnServer(server, token) == 1 }
        var synced = 0
        // Counts favourites-synced broadcasts so the test can wait until the screen's own sync has
        // come back.
        val syncReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) { synced++ }
        }
        val broadcasts = LocalBroadcastManager.getInstance(ServiceLocator[Application::class.java])
        broadcasts.registerReceiver(syncReceiver, IntentFilter("com.stepstone.base.FAVOURITES_SYNCED_EVENT"))

        myJobs { scenario ->
            awaitText(scenario, "Android Developer", shown = true)
            // The favourites sync that the screen starts is back before the tap; one still pulling
            // the server's saved jobs could mark the listing saved again.
            awaitTrue { synced > 0 }
            // The first favourite star found in the window is tapped, which belongs to the only
            // listed job.
            scenario.onActivity { it.findViewById<View>(R.id.sc_component_favourite_star).performClick() }
            // The server's count dropping from 1 to 0 shows that the star sent the unsave.
            awaitTrue { savedOnServer(server, token) == 0 }
            // The unsaved row stays, its star emptied, until the Saved list reloads: the screen
            // syncs and reloads it when it is shown again.
            scenario.moveToState(Lifecycle.State.STARTED).moveToState(Lifecycle.State.RESUMED)
            // Moving back to STARTED and then RESUMED pauses and resumes the activity; the poll
            // then waits for the row to disappear.
            awaitText(scenario, "Android Developer", shown = false)
        }
        // Unregistered after the screen has closed, so later broadcasts do not reach this
        // receiver.
        broadcasts.unregisterReceiver(syncReceiver)
    }

    @Test
    fun `an application made on the server shows in the Applications tab`() = JobsApiServer().use { server ->
        server.addListing(mapOf("id" to "4712", "title" to "Kotlin Developer", "companyName" to "Acme", "location" to "Berlin"))
        val token = signIn(server)
        // The application is added after signIn, because signIn creates the user it is made for.
        server.addApplication("ann@example.com", "4712")
        ServiceLocator[SettingsStore::class.java].setString("hostPref", server.baseUrl)
        ServiceLocator[SCSessionUtil::class.java].setLoginToken(token)

        // Tab index 1 is selected first; the applied listing's title must then appear on screen.
        myJobs { scenario ->
            scenario.onActivity { it.findViewById<TabLayout>(R.id.my_jobs_tab_layout).getTabAt(1)!!.select() }
            awaitText(scenario, "Kotlin Developer", shown = true)
        }
    }

    @Test
    fun `a listing the user opened shows in the Viewed tab`() = JobsApiServer().use { server ->
        server.addListing(mapOf("id" to "M-13", "title" to "UX Writer", "companyName" to "Wordsmith AG", "content" to "<p>Words</p>"))
        useStandInWithRemoteConfig(server)
        ServiceLocator[SettingsStore::class.java].setCountryName("de")
        ServiceLocator[SCSessionUtil::class.java].setLoginToken(signIn(server))
        // setup runs the listing screen through create, start and resume for listing M-13, as
        // opening it would.
        Robolectric.buildActivity(ListingActivity::class.java, ServiceLocator[ListingIntents::class.java].createListingIntent("M-13")).setup()
        // The viewed list is read once the tab is selected, so the listing is marked seen first.
        awaitTrue { ServiceLocator[SCDatabaseHelper::class.java].listingDao.findByServerId("M-13", "de")?.isSeen == true }

        // Tab index 2 is selected first; the listing that was just opened must appear there.
        myJobs { scenario ->
            scenario.onActivity { it.findViewById<TabLayout>(R.id.my_jobs_tab_layout).getTabAt(2)!!.select() }
            awaitText(scenario, "UX Writer", shown = true)
        }
    }

    private fun myJobs(block: (ActivityScenario<BottomNavigationActivity>) -> Unit) {
        // The country is set on every launch; the listings in these tests are stored and looked up
        // under "de".
        ServiceLocator[SettingsStore::class.java].setCountryName("de")
        val app = ServiceLocator[Application::class.java]
        ActivityScenario.launch<BottomNavigationActivity>(Intent(app, BottomNavigationActivity::class.java).setAction("com.stepstone.base.MY_JOBS")).use(block)
    }

    /**
     * Polls until the text's presence equals shown, so shown = false waits for the text to
     * disappear instead of checking only once.
     */
    private fun awaitText(scenario: ActivityScenario<BottomNavigationActivity>, text: String, shown: Boolean) {
        var texts = emptyList<String>()
        awaitTrue { scenario.onActivity { texts = texts(it.window.decorView) }; (text in texts) == shown }
    }

    /**
     * Up to 400 rounds of 25 ms, about ten seconds; after the last round the condition is
     * evaluated once more inside assertTrue, so a timeout fails the test.
     */
    private fun awaitTrue(condition: () -> Boolean) {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(25)
        }
        assertTrue(condition())
    }

    /**
     * Registers the user and fetches a token with the password grant; the @ in the username is
     * form-encoded as %40.
     */
    private fun signIn(server: JobsApiServer): String {
        server.addUser("ann@example.com", "secret")
        return JSONObject(call(server, "POST", "oauth/token", null, "grant_type=password&username=ann%40example.com&password=secret")).getString("access_token")
    }

    /**
     * Counts the entries in data.items of the server's saved list for this token: 1 after the
     * save, 0 after the unsave.
     */
    private fun savedOnServer(server: JobsApiServer, token: String) =
        JSONObject(call(server, "GET", "favorites/list", token)).getJSONObject("data").getJSONArray("items").length()

    private fun call(server: JobsApiServer, method: String, path: String, token: String?, form: String? = null): String {
        // Requests go straight to the server and not through the app, so the checks see the
        // server's own state.
        val connection = URL(server.baseUrl + path).openConnection() as HttpURLConnection
        connection.requestMethod = method
        token?.let { connection.setRequestProperty("Authorization", "Bearer $it") }
        // A body is written only when form is given, and doOutput must be set before the output
        // stream is opened.
        form?.let { connection.doOutput = true; connection.outputStream.use { out -> out.write(it.toByteArray()) } }
        // HttpURLConnection throws when inputStream is read on an error status, so a failed call
        // fails the test instead of returning a body.
        return connection.inputStream.bufferedReader().readText()
    }
}
