package com.stepstone.feature.splash.presentation.view

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.resources4.StringResourceIds
import backend.JobsApiServer
import com.stepstone.base.core.bottomnavigation.presentation.view.BottomNavigationActivity
import com.stepstone.feature.listingscreen.presentation.listing.ListingActivity
import com.stepstone.installed.SCInstalledTestApplication
import com.stepstone.installed.useStandInWithRemoteConfig
import listing.ListingActivityExtrasModel
import org.junit.After
import org.junit.Assert.assertEquals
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
class SCSingleJobDeepLinkResolverActivityTest {

    private val application = ApplicationProvider.getApplicationContext<Application>()
    private val server = JobsApiServer().apply {
        listOf("D-21", "D-22").forEach { id ->
            addListing(mapOf("id" to id, "title" to "Baker $id", "companyName" to "Acme", "location" to "Madrid",
                "url" to "https://jobs.example.es/job/$id"))
        }
    }

    @Before
    fun setUp() {
        useStandInWithRemoteConfig(server)
    }

    @After
    fun tearDown() {
        // Toothpick's scopes are cleared so the next test's application starts without this test's
        // bindings.
        Toothpick.reset()
        server.close()
    }

    @Test
    fun `listing links of each shape the app builds open their listing`() {
        // Three link shapes: the long form with id and locale over https, the same over the
        // jobsearch scheme, and the short /job/<id> form; each maps to the id its listing screen
        // must carry.
        mapOf(
            "https://jobs.example.es/job/id/D-21/locale/en_ES" to "D-21",
            "jobsearch://jobs.example.es/job/id/D-21/locale/en_ES" to "D-21",
            "https://jobs.example.es/job/D-22" to "D-22"
        ).forEach { (link, id) ->
            val opened = open(link).first { it.component?.className == ListingActivity::class.java.name }
            // The link is the assertion's message, so a failure names which link shape broke.
            assertEquals(link, id, (opened.getSerializableExtra("listingActivityExtrasModel") as ListingActivityExtrasModel).listingServerId)
        }
    }

    @Test
    fun `an unknown listing and a malformed link end on the home screen`() {
        listOf("https://jobs.example.es/job/id/D-99/locale/en_ES", "jobsearch://jobs.example.es/job/id").forEach { link ->
            val home = open(link).single()
            assertEquals(link, BottomNavigationActivity::class.java.name, home.component?.className)
            // getIntExtra falls back to 0 when the extra is absent, so a home screen started
            // without an error message fails here.
            assertEquals(link, StringResourceIds.listing_not_available_message, home.getIntExtra("errorMessage", 0))
        }
    }

    /** Opens [link] as a browser does: the activity the manifest names for it; returns the screens it starts. */
    private fun open(link: String): List<Intent> {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE)
        // single fails if the link resolves to no activity or to more than one, so the manifest
        // must route every shape to one handler.
        val handler = application.packageManager.queryIntentActivities(intent, 0).single().activityInfo
        assertEquals(link, SCSingleJobDeepLinkResolverActivity::class.java.name, handler.name)
        @Suppress("UNCHECKED_CAST")
        Robolectric.buildActivity(Class.forName(handler.name) as Class<Activity>, intent).setup()
        // Up to 300 rounds 20 ms apart, about six seconds, because the resolver may look the
        // listing up off the main thread before it starts the next screen.
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            // nextStartedActivity removes and returns one intent per call and gives null once none
            // are left, so the sequence drains every screen started so far.
            val started = generateSequence { shadowOf(application).nextStartedActivity }.toList()
            if (started.isNotEmpty()) return started
            Thread.sleep(20)
        }
        // An empty list makes the callers' first or single fail.
        return emptyList()
    }
}
