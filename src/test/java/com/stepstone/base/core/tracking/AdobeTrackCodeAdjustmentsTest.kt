/*
 * Checks that AdobeTrackCodeAdjustments.applyTrackingCode adds a "tracking.code" entry to a
 * tracking map only for the push entry sources it knows, and leaves the map without one otherwise.
 */
package com.stepstone.base.core.tracking

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class AdobeTrackCodeAdjustmentsTest {

    /**
     * Builds a map holding only the entry source and lets applyTrackingCode change it in place. It
     * then reads the code back, where null means nothing was written.
     */
    private fun trackingCodeFor(entrySource: String): String? {
        val trackData = mutableMapOf("app.entrysource" to entrySource)
        AdobeTrackCodeAdjustments().applyTrackingCode(trackData)
        return trackData["tracking.code"]
    }

    @Test
    fun `pushes that opened the app get the tracking code of their campaign`() {
        assertEquals("mobilepush_jobmatch_jobalerts", trackingCodeFor("bundled_notifications_job_alerts"))
        assertEquals("mobilepush_tips_clc", trackingCodeFor("mobile_notifications_inactive-1week"))
    }

    @Test
    fun `other entry sources and page views without one get no tracking code`() {
        assertEquals(null, trackingCodeFor("deeplink"))
        // A map with no "app.entrysource" key at all.
        val trackData = mutableMapOf("page" to "listing")
        AdobeTrackCodeAdjustments().applyTrackingCode(trackData)
        assertFalse(trackData.containsKey("tracking.code"))
    }
}
