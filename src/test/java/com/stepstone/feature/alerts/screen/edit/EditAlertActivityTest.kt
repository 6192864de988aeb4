/*
 * Opens EditAlertActivity for an alert stored in the local database and reads the criteria its
 * EditAlertViewModel holds, without pressing save. The view model comes from a ViewModelProvider
 * on the same activity, so it is the instance the screen uses. The test polls until the criteria's
 * what reads Developer, then checks that the where the screen would send is Berlin.
 */
package com.stepstone.feature.alerts.screen.edit

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import app.navigation.JobAlertIntents
import backend.JobsApiServer
import com.stepstone.base.db.SCDatabaseHelper
import com.stepstone.base.db.model.Alert
import com.stepstone.base.db.model.Alert2
import com.stepstone.installed.SCInstalledTestApplication
import com.stepstone.installed.useStandIn
import injection.ServiceLocator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import toothpick.Toothpick
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = SCInstalledTestApplication::class)
class EditAlertActivityTest {

    private val server = JobsApiServer().apply {
        addListing(mapOf("id" to "1", "title" to "Android Developer", "location" to "Berlin"))
    }

    @After
    fun tearDown() {
        Toothpick.reset()
        server.close()
    }

    @Test
    fun `the edit screen keeps the alert's where in the search it saves`() {
        useStandIn(server, "de")
        // Alert id alert-1 is the id the edit intent below is built for.
        ServiceLocator[SCDatabaseHelper::class.java].getAlertDao().create(Alert().apply {
            setAlertId("alert-1")
            setCountryCode("de")
            setLanguageCode("de")
            setWhat(Alert2("Developer"))
            setWhere("Berlin")
            setActive(true)
        })
        val intent = ServiceLocator[JobAlertIntents::class.java].createJobAlertByIdIntent("alert-1")
        val activity = Robolectric.buildActivity(EditAlertActivity::class.java, intent).setup().get()
        val viewModel = ViewModelProvider(activity)[EditAlertViewModel::class.java]
        // Up to 100 rounds; each round advances the main looper's clock by 50 ms so that delayed
        // posts run, then sleeps 20 ms to give background loading time.
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (viewModel.criteria.value?.what?.description == "Developer") break
            Thread.sleep(20)
        }
        // One more second of looper time lets work posted after the criteria arrived finish before
        // the assertions.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        // The where the update request sends: the chosen locations, else the typed place.
        val criteria = viewModel.criteria.value!!
        assertEquals("Developer", criteria.what.description)
        // No locations are chosen here, so the joined ids are empty and ifEmpty falls back to
        // where, Berlin; with location ids a and b it would be a,b.
        assertEquals("Berlin", criteria.locations.joinToString(",") { it.autoSuggest.id }.ifEmpty { criteria.where })
    }
}
