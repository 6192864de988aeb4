/*
 * Writes an alert model to a Parcel and reads it back through its CREATOR. It checks by equality
 * that both a fully filled alert and a default one survive the trip unchanged.
 */
package com.stepstone.base.domain.model

import android.os.Parcel
import com.stepstone.base.db.model.AlertFrequency
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SCAlertModelParcelTest {

    private fun roundTrip(alert: SCAlertModel): SCAlertModel {
        val parcel = Parcel.obtain()
        try {
            alert.writeToParcel(parcel, 0)
            // Writing leaves the position at the end, so it is rewound before reading.
            parcel.setDataPosition(0)
            return SCAlertModel.CREATOR.createFromParcel(parcel)
        } finally {
            // Recycling in finally returns the parcel to the pool even if reading throws.
            parcel.recycle()
        }
    }

    @Test
    fun `an alert passed between screens keeps every field, with and without its optional parts`() {
        val full = SCAlertModel(
            alertId = "alert-1",
            searchCriteriaModel = SearchCriteria(where = "Berlin", radius = 25),
            frequency = AlertFrequency.TWICE_A_DAY,
            isActive = true,
            countryCode = "de",
            languageCode = "en",
            email = "user@example.com",
            source = AlertSource("result-list"),
            signUpToNewsletter = true
        )
        assertEquals(full, roundTrip(full))

        // Covers the alert without its optional parts.
        val bare = SCAlertModel.createDefault()
        assertEquals(bare, roundTrip(bare))
    }
}
