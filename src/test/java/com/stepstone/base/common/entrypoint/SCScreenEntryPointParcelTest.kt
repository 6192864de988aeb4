/*
 * Writes SCApplyData and screen entry points into a Parcel, rewinds it and reads them back. Checks
 * that the values survive and that object entry points come back as the very same instance.
 */
package com.stepstone.base.common.entrypoint

import android.os.Bundle
import android.os.Parcel
import app.model.Listing
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tracking2.SCSearchAndListingTrackingInfo

@RunWith(RobolectricTestRunner::class)
class SCScreenEntryPointParcelTest {

    /**
     * Runs write and then read on one obtained Parcel, and always recycles it, even if reading
     * throws.
     */
    private fun <T> roundTrip(write: (Parcel) -> Unit, read: (Parcel) -> T): T {
        val parcel = Parcel.obtain()
        try {
            write(parcel)
            // Reading starts at the current cursor, so the cursor must be rewound to the start
            // after writing.
            parcel.setDataPosition(0)
            return read(parcel)
        } finally {
            parcel.recycle()
        }
    }

    private fun bundleRoundTrip(bundle: Bundle): Bundle = roundTrip({ it.writeBundle(bundle) }) {
        // The class loader lets the bundle find the app's Parcelable classes when it unparcels
        // them.
        it.readBundle(javaClass.classLoader)!!
    }

    @Test
    fun `apply data keeps its listing, tracking info and entry point across a parcel`() {
        val applyData = SCApplyData(
            Listing(serverId = "123", title = "Android developer"),
            SCSearchAndListingTrackingInfo("Listing_Listing-recommender", "Listing:Listing engine", 2),
            SCListingScreenEntryPoint.DeepLink.Apply.InstantJobMatch,
        )

        val restored = roundTrip({ applyData.writeToParcel(it, 0) }) { SCApplyData.CREATOR.createFromParcel(it) }

        assertEquals(applyData.listing, restored.listing)
        assertEquals(applyData.recommendations, restored.recommendations)
        // The deep-link tracking compares entry points by identity, so the same instance must come back.
        assertSame(SCListingScreenEntryPoint.DeepLink.Apply.InstantJobMatch, restored.entryPoint)
    }

    @Test
    fun `entry points read back from a bundle are the ones that were put in`() {
        val bundle = Bundle().apply {
            putParcelable("alert", SCSearchResultsScreenEntryPoint.Alerts.MultiplePushNotification)
            putParcelable("custom", SCSearchResultsScreenEntryPoint.SearchWithCustomEntrySource("widget"))
        }

        // The object entry point must come back identical, which assertSame checks. The custom
        // entry point is compared by its tracking name instead.
        val restored = bundleRoundTrip(bundle)

        assertSame(
            SCSearchResultsScreenEntryPoint.Alerts.MultiplePushNotification,
            restored.getParcelable<SCSearchResultsScreenEntryPoint>("alert"),
        )
        val custom = restored.getParcelable<SCSearchResultsScreenEntryPoint>("custom")!!
        assertEquals("widget", custom.trackingName)
    }
}
