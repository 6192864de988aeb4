/*
 * Checks saved-jobs syncing between the device and a local JobsApiServer that knows one user and
 * listing 4711. Each test signs in, saves a job on the server with a direct post, and puts the
 * token into SCSessionUtil. It then drives SavedJobsRepository and OfferActions, using waitFor
 * until the server's requests or the local state match.
 */
package com.stepstone.base.service

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.api.SavedJobsRepository
import app.model.Listing
import app.search.input.OfferActions
import backend.JobsApiServer
import com.stepstone.base.util.SCSessionUtil
import injection.ServiceLocator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import com.stepstone.installed.SCInstalledTestApplication
import com.stepstone.installed.post
import com.stepstone.installed.signIn
import com.stepstone.installed.useStandIn
import com.stepstone.installed.waitFor
import toothpick.Toothpick

@RunWith(RobolectricTestRunner::class)
@Config(application = SCInstalledTestApplication::class)
class SavedJobsSyncTest {

    private val server = JobsApiServer().apply {
        addUser("ann@example.com", "secret")
        addListing(mapOf("id" to "4711", "title" to "Developer", "companyName" to "Acme", "location" to "Berlin"))
    }

    @Before
    fun setUp() {
        useStandIn(server, "de")
    }

    @After
    fun tearDown() {
        server.close()
        Toothpick.reset()
    }

    @Test
    fun `a signed-in user's saved jobs come from the server, and a job saved on the device is sent to it`() {
        val token = signIn(server)
        post(server, "favorites/create", "ids=4711", token)
        ServiceLocator[SCSessionUtil::class.java].setLoginToken(token)
        val savedJobs = ServiceLocator[SavedJobsRepository::class.java]

        val synced = savedJobs.sync().test()
        waitFor(server) { synced.completions() == 1L }
        waitFor(server) { "GET favorites/list" in server.requests }
        // After the sync, the device's saved ids are exactly the one id the server holds.
        waitFor(server) { savedJobs.getSavedJobIds() == listOf("4711") }

        // 4712 is saved only through the device, so it must be sent to the server with a create
        // request.
        val saved = ServiceLocator[OfferActions::class.java].saveOffer2(Listing(serverId = "4712", title = "Tester", countryCode = "de")).test()
        waitFor(server) { saved.completions() == 1L }
        // Requests past the first two are searched for the device's own create call.
        waitFor(server) { "POST favorites/create" in server.requests.drop(2) }
        // Both the server's job and the device's job are now saved locally.
        assertEquals(setOf("4711", "4712"), savedJobs.getSavedJobIds().toSet())
    }

    @Test
    fun `a sync goes on past a saved job whose removal the server fails, and that job stays unsaved`() {
        server.addListing(mapOf("id" to "4713", "title" to "Designer", "companyName" to "Acme", "location" to "Hamburg"))
        val token = signIn(server)
        post(server, "favorites/create", "ids=4711", token)
        ServiceLocator[SCSessionUtil::class.java].setLoginToken(token)
        val savedJobs = ServiceLocator[SavedJobsRepository::class.java]
        var synced = 0
        // Counts FAVOURITES_SYNCED_EVENT broadcasts, so the test can wait for the first and the
        // second sync by count.
        val syncReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) { synced++ }
        }
        LocalBroadcastManager.getInstance(ServiceLocator[Application::class.java])
            .registerReceiver(syncReceiver, IntentFilter("com.stepstone.base.FAVOURITES_SYNCED_EVENT"))
        savedJobs.sync().test()
        waitFor(server) { synced == 1 }

        // From here the server fails the delete of 4711, so the device's removal never reaches it.
        server.failing.add("POST favorites/4711/delete")
        ServiceLocator[OfferActions::class.java].deleteOffer(Listing(serverId = "4711", title = "Developer", countryCode = "de")).test()
        waitFor(server) { "POST favorites/4711/delete" in server.requests }
        // 4713 is saved on the server only, so the second sync must fetch it.
        post(server, "favorites/create", "ids=4713", token)
        savedJobs.sync().test()
        waitFor(server) { synced == 2 }

        // The second sync finished despite the failed delete: 4713 arrived, and 4711 did not come
        // back.
        assertEquals(listOf("4713"), savedJobs.getSavedJobIds())
    }
}
