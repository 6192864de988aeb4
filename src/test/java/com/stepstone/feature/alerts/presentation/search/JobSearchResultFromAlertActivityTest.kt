/*
 * Runs JobSearchResultFromAlertActivity end to end against a local JobsApiServer that holds two
 * Berlin listings, an Android Developer and a Baker. The test stores an active alert in the app
 * database and builds the results intent for that alert's id through SearchResultsIntents. It then
 * launches the activity and polls its view tree until the matching title appears. Only the listing
 * whose title matches the alert's what may be shown; the Baker row must not be.
 */
package com.stepstone.feature.alerts.presentation.search

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ActivityScenario
import app.navigation.SearchResultsIntents
import backend.JobsApiServer
import com.stepstone.base.common.entrypoint.SCSearchResultsScreenEntryPoint
import com.stepstone.base.db.SCDatabaseHelper
import com.stepstone.base.db.model.Alert
import com.stepstone.base.db.model.Alert2
import com.stepstone.installed.SCInstalledTestApplication
import com.stepstone.installed.texts
import com.stepstone.installed.useStandIn
import injection.ServiceLocator
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import toothpick.Toothpick

@RunWith(RobolectricTestRunner::class)
@Config(application = SCInstalledTestApplication::class)
class JobSearchResultFromAlertActivityTest {

    private val server = JobsApiServer().apply {
        addListing(mapOf("id" to "4711", "title" to "Android Developer", "companyName" to "Acme", "location" to "Berlin", "datePosted" to 1764547200000L, "dateOriginal" to 1764547200000L, "dateExpire" to 1767225600000L))
        addListing(mapOf("id" to "4712", "title" to "Baker", "companyName" to "Bakery", "location" to "Berlin", "datePosted" to 1764633600000L, "dateOriginal" to 1764633600000L, "dateExpire" to 1767225600000L))
    }

    @After
    fun tearDown() {
        // Closing the server and resetting Toothpick after each test means the next test builds
        // its own server and scopes.
        server.close()
        Toothpick.reset()
    }

    @Test
    fun `an alert's results show the listings its search finds`() {
        useStandIn(server, "de")
        // The id alert-1 is the one the intent below passes, so the screen loads this row.
        ServiceLocator[SCDatabaseHelper::class.java].getAlertDao().create(Alert().apply {
            setAlertId("alert-1")
            setCountryCode("de")
            setLanguageCode("de")
            setWhat(Alert2("Developer"))
            setWhere("Berlin")
            setActive(true)
        })
        val intent = ServiceLocator[SearchResultsIntents::class.java].createSearchResultsFromEntryIntent(
            ServiceLocator[Application::class.java], "alert-1", "alert_list", SCSearchResultsScreenEntryPoint.Alerts.AlertList
        )

        ActivityScenario.launch<JobSearchResultFromAlertActivity>(intent).use { scenario ->
            var texts = emptyList<String>()
            // Up to 100 rounds of 50 ms, about 5 seconds; each round drains the main looper so
            // that posted UI work runs before the visible texts are collected.
            for (attempt in 1..100) {
                shadowOf(Looper.getMainLooper()).idle()
                scenario.onActivity { texts = texts(it.window.decorView) }
                if ("Android Developer" in texts) break
                Thread.sleep(50)
            }
            // The message lists both what was shown and what the server received, which tells a
            // missing request apart from a missing row.
            assertTrue("shown: $texts, server saw: ${server.requests}", "Android Developer" in texts && "Baker" !in texts)
        }
    }
}
