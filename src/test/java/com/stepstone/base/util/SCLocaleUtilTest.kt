/*
 * Checks SCLocaleUtil's served countries, which it reads from the app resources, and its parsing
 * of locale strings and URLs. The util runs over the Robolectric application and a real
 * preferences repository, so the expected codes come from the test build's resources.
 */
package com.stepstone.base.util

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.chip.CountryCode
import com.stepstone.base.core.common.data.SCSharedPreferencesRepository
import com.stepstone.base.data.repository.SCPreferencesRepositoryImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SCLocaleUtilTest {

    private val application = ApplicationProvider.getApplicationContext<Application>()
    /**
     * The same settings object is handed to SCLocaleUtil.
     */
    private val settings = SCPreferencesRepositoryImpl(application, SCSharedPreferencesRepository(application))
    private val localeUtil = SCLocaleUtil(application, settings)

    @Test
    fun `the served countries come from the resources, with the default country and their names`() {
        val countries = localeUtil.countryCodes

        // The list order is es, mx, pt; the indexOf checks below rely on it.
        assertEquals(listOf("es", "mx", "pt"), countries.map { it.code })
        assertEquals("Mexico", localeUtil.getCountry("MX").displayName)
        assertEquals("es", localeUtil.defaultCountry.code)
        assertTrue(localeUtil.isCountrySupported("PT"))
        assertFalse(localeUtil.isCountrySupported("de"))
        assertTrue(localeUtil.isCountrySelectionEnabled())
        assertEquals(1, CountryCode.indexOf("mx", countries))
        // A code not in the list gives index 0, the first entry, not -1.
        assertEquals(0, CountryCode.indexOf("de", countries))
    }

    @Test
    fun `a locale string gives its country, and a locale tag its language and country`() {
        // Both "-" and "_" separators are accepted, and the country comes back in lower case.
        assertEquals("at", localeUtil.getCountryFromLocaleString("de-AT"))
        assertEquals("gb", localeUtil.getCountryFromLocaleString("en_GB"))
        assertEquals("pt", localeUtil.getLocaleFor("pt_BR").languageCode)
        assertEquals("br", localeUtil.getLocaleInfo("pt_BR").countryCode)
        // The country is taken from the host's last label, "at".
        assertEquals("at", localeUtil.getLocaleForBaseUrl("https://www.jobs.example.at").countryCode)
    }
}
