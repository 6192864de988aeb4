/*
 * Tests SCPreferencesRepositoryImpl over real shared preferences. It compares getters with setters
 * and, in one case, checks the raw preferences key directly.
 */
package com.stepstone.base.data.repository

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.search.behavior.FeatureFlag
import com.stepstone.base.core.common.data.SCSharedPreferencesRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SCPreferencesRepositoryImplTest {

    private val application = ApplicationProvider.getApplicationContext<Application>()
    private val preferences = SCSharedPreferencesRepository(application)
    private val repository = SCPreferencesRepositoryImpl(application, preferences)

    @Test
    fun `country and language are stored under their own keys`() {
        repository.setCountryName("at")
        repository.setLanguage("en")

        assertEquals("at", repository.getCountryName())
        assertEquals("en", repository.getLanguage())
    }

    @Test
    fun `a refresh time that is not positive removes the stored one`() {
        // A positive time of 1234 reads back as set.
        repository.setInstallTime(1234L)
        assertEquals(1234L, repository.getInstallTime())

        // Zero is not positive: the getter then returns 0 and the key "lastTokenRefreshTimestamp"
        // is gone from preferences.
        repository.setInstallTime(0L)

        assertEquals(0L, repository.getInstallTime())
        assertFalse(preferences.contains("lastTokenRefreshTimestamp"))
    }

    @Test
    fun `a stored feature flag overrides its default, and a flag stored nowhere fails`() {
        // JOB_ALERT_FEEDBACK_FORM_ENABLED reads true before anything is stored. A stored false
        // then overrides it.
        assertTrue(repository.isFeatureEnabled(FeatureFlag.JOB_ALERT_FEEDBACK_FORM_ENABLED))
        repository.setFeatureFlag(FeatureFlag.JOB_ALERT_FEEDBACK_FORM_ENABLED, false)
        assertFalse(repository.isFeatureEnabled(FeatureFlag.JOB_ALERT_FEEDBACK_FORM_ENABLED))

        // HARMONISED_HOST has neither a stored value nor a default, so isFeatureEnabled throws
        // IllegalArgumentException.
        val failure = runCatching { repository.isFeatureEnabled(FeatureFlag.HARMONISED_HOST) }.exceptionOrNull()
        assertTrue(failure is IllegalArgumentException)
    }
}
