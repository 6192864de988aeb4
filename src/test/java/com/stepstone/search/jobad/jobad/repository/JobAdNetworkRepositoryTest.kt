/*
 * Checks buildJobAdUri against a fixed localization and host config. The id is encoded as one path
 * segment after job-ad. The query carries partialView from isDescriptionOnly, a fixed mobile-app
 * source, the locale key de_at and consentGiven, in that order.
 */
package com.stepstone.search.jobad.jobad.repository

import app.localization.LocalizationRepository
import config.HostConfig
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The job ad page is opened at an address built from the configured host and the user's locale.
 */
@RunWith(RobolectricTestRunner::class)
class JobAdNetworkRepositoryTest {

    private val localization = object : LocalizationRepository {
        override fun getDeviceLanguageCode() = "de"
        override fun getCountry() = "at"
        override fun getLocaleKey() = "de_at"
    }

    @Test
    fun `the job ad address carries the id as one path segment and the locale`() {
        val repository = JobAdNetworkRepository(localization, HostConfig(URL("https://jobs.example.org"), URL("https://auth.example.org")))

        val uri = repository.buildJobAdUri("12/34", isDescriptionOnly = true).uri

        assertEquals(
            "https://jobs.example.org/job-ad/12%2F34?partialView=true&source=mobile-app&locale=de_at&consentGiven=true",
            uri.toString()
        )
        // Decoding the path back into two segments shows that the slash inside the id was escaped
        // as %2F instead of splitting the path.
        assertEquals(listOf("job-ad", "12/34"), uri.pathSegments)
    }
}
