/*
 * Checks how PushNotificationTitleProvider turns a push title key and its JSON arguments into text
 * from string resources. It also checks that an unknown key is reported to the tracker manager as
 * an ErrorEvent. An anonymous SCTracker registered with the manager copies each reported event
 * into `reported`, which is how the tests see what the provider sends.
 */
package com.stepstone.base.util.fcm

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import analytics.AnalyticsEvent
import app.resources4.StringResourceIds
import com.stepstone.base.core.common.data.SCResourcesRepository
import com.stepstone.base.core.common.data.SCSharedPreferencesRepository
import com.stepstone.base.core.tracking.tracker.SCTracker
import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.base.util.analytics.command.event.ErrorEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PushNotificationTitleProviderTest {

    private val application = ApplicationProvider.getApplicationContext<Application>()
    private val preferences = SCSharedPreferencesRepository(application)
    /**
     * Filled only by the tracker's report method below.
     */
    private val reported = mutableListOf<AnalyticsEvent>()
    private val trackerManager = SCTrackerManager(preferences).apply {
        addTracker(object : SCTracker(preferences, "testTrackingEnabled") {
            override fun report(event: AnalyticsEvent) {
                reported += event
            }
            override fun onEnabledChanged(enabled: Boolean) {}
        })
    }
    private val titleProvider = PushNotificationTitleProvider(application, trackerManager, SCResourcesRepository(application))

    @Test
    fun `a known title key gives its text, an unknown one is reported and shown as it came`() {
        // The expected text is built from the same resource and arguments, so the test does not
        // depend on the resource wording.
        val expected = application.getString(StringResourceIds.push_p_what_where, "Java", "Berlin")

        // The arguments come as a JSON array string and fill the format arguments in order; a
        // known key reports nothing.
        assertEquals(expected, titleProvider.localizeTitle("push_p_what_where", "[\"Java\",\"Berlin\"]"))
        assertTrue(reported.isEmpty())

        // An unknown key comes back unchanged and exactly one ErrorEvent is reported.
        assertEquals("push_unknown", titleProvider.localizeTitle("push_unknown", null))
        assertTrue(reported.single() is ErrorEvent)
        assertNull(titleProvider.localizeTitle(null, null))
    }

    @Test
    fun `an alert message in JSON is localized by its key, a plain message is shown as it came`() {
        val expected = application.getString(StringResourceIds.push_s_where, "Berlin")

        // A JSON object gives the key under "loc-key" and the arguments under "loc-args"; text
        // that is not such JSON is returned as it came.
        assertEquals(expected, titleProvider.localizeAlertMessage("{\"loc-key\":\"push_s_where\",\"loc-args\":[\"Berlin\"]}"))
        assertEquals("New jobs for you", titleProvider.localizeAlertMessage("New jobs for you"))
    }
}
