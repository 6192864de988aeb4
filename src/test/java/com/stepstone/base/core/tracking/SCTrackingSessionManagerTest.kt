/*
 * Tests SCTrackingSessionManager's idle expiry and EventsDeduplicationMechanism's per-session
 * memory. Both use real shared preferences and SCIdGenerator, but time comes from Clock, so each
 * test moves time by exact amounts. The expiry test calls touchLastActivity, advances the clock,
 * then calls refreshSessionIfExpired, and compares session ids across 60-, 29- and 31-minute idle
 * gaps.
 */
package com.stepstone.base.core.tracking

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.stepstone.base.core.common.SCIdGenerator
import com.stepstone.base.core.common.data.SCSharedPreferencesRepository
import com.stepstone.base.core.common.os.SCDateProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SCTrackingSessionManagerTest {

    /**
     * An SCDateProvider whose now() returns whatever the test last set.
     */
    private class Clock : SCDateProvider() {
        var time = 0L
        override fun now() = time
    }

    private val clock = Clock()
    private lateinit var sessionManager: SCTrackingSessionManager

    @Before
    fun setUp() {
        val preferences = SCSharedPreferencesRepository(ApplicationProvider.getApplicationContext<Application>())
        sessionManager = SCTrackingSessionManager(preferences, SCIdGenerator(), clock)
    }

    @Test
    fun `a session lasts while the app is used and a new one starts after half an hour idle`() {
        clock.time = 10_000_000L
        sessionManager.touchLastActivity()
        // An hour idle after the first activity. A session id must exist once the refresh has run.
        clock.time += 60 * 60 * 1000L
        sessionManager.refreshSessionIfExpired()
        val first = sessionManager.getTrackingSessionId()
        assertNotNull(first)

        sessionManager.touchLastActivity()
        // 29 minutes is under the half hour, so the id stays the same.
        clock.time += 29 * 60 * 1000L
        sessionManager.refreshSessionIfExpired()
        assertEquals(first, sessionManager.getTrackingSessionId())

        sessionManager.touchLastActivity()
        // 31 minutes is over the half hour, so refreshSessionIfExpired replaces the id.
        clock.time += 31 * 60 * 1000L
        sessionManager.refreshSessionIfExpired()
        assertNotEquals(first, sessionManager.getTrackingSessionId())
    }

    @Test
    fun `a listing event counts once per session`() {
        // Reads the current session id from sessionManager, so switching the id gives a fresh set
        // of recorded events.
        val deduplication = EventsDeduplicationMechanism(sessionManager)
        sessionManager.setTrackingSessionId("first")
        assertFalse(deduplication.isDuplicate("listing_view", "42"))
        deduplication.recordEvent("listing_view", "42")
        assertTrue(deduplication.isDuplicate("listing_view", "42"))
        // The event name is part of the key: the same id "42" under "apply" is not a duplicate.
        assertFalse(deduplication.isDuplicate("apply", "42"))

        sessionManager.setTrackingSessionId("second")
        assertFalse(deduplication.isDuplicate("listing_view", "42"))
    }
}
