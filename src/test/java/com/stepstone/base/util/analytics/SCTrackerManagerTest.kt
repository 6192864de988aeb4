/*
 * Checks that SCTrackerManager passes events and log messages to its registered trackers, and that
 * the tracking switch is stored in shared preferences. RecordingTracker keeps every report, switch
 * and log call so the test can read them. The second half rebuilds a tracker over the same
 * preferences to show the stored choice is read back when configure is called. A fresh manager can
 * then turn that tracker on again.
 */
package com.stepstone.base.util.analytics

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import analytics.AnalyticsEvent
import com.stepstone.base.core.common.data.SCSharedPreferencesRepository
import com.stepstone.base.core.tracking.tracker.SCTracker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SCTrackerManagerTest {

    private val application = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Manager and trackers share this repository, which is where the switched-off choice is kept
     * between "starts".
     */
    private val preferences = SCSharedPreferencesRepository(application)

    private class RecordingTracker(preferences: SCSharedPreferencesRepository) : SCTracker(preferences, "recordingTrackingEnabled") {
        val events = mutableListOf<AnalyticsEvent>()
        val switches = mutableListOf<Boolean>()
        val logs = mutableListOf<String>()
        override fun report(event: AnalyticsEvent) {
            events += event
        }
        // Recording each switch shows how often, and with what value, the tracker was told.
        override fun onEnabledChanged(enabled: Boolean) {
            switches += enabled
        }
        override fun log(message: String) {
            logs += message
        }
    }

    private class Event(application: Application) : AnalyticsEvent(application)

    @Test
    fun `events reach the registered trackers until tracking is switched off, and the choice is kept`() {
        val manager = SCTrackerManager(preferences)
        val tracker = RecordingTracker(preferences)
        manager.addTracker(tracker)
        val first = Event(application)

        manager.track(first)
        manager.log("opened")

        assertEquals(listOf(first), tracker.events)
        assertEquals(listOf("opened"), tracker.logs)
        assertTrue(manager.isTrackingEnabled())

        /**
         * After tracking is disabled the next event is dropped: the event list still holds only
         * first, and the tracker was told false once.
         */
        manager.disableTracking()
        manager.track(Event(application))

        assertEquals(listOf(first), tracker.events)
        assertEquals(listOf(false), tracker.switches)
        assertFalse(manager.isTrackingEnabled())

        // A new start reads the stored choice: the tracker is set up switched off.
        val restarted = RecordingTracker(preferences)
        /**
         * configure reads the stored choice, so the new tracker starts disabled and hears false
         * once, with no manager involved.
         */
        restarted.configure()
        assertFalse(restarted.isEnabled)
        assertEquals(listOf(false), restarted.switches)

        /**
         * enableTracking on a new manager reaches the tracker added to it.
         */
        SCTrackerManager(preferences).apply { addTracker(restarted) }.enableTracking()
        assertTrue(restarted.isEnabled)
    }
}
