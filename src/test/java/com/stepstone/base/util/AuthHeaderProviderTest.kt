/*
 * Checks how AuthHeaderProvider builds request headers from the session kept by SCSessionUtil and
 * from the harmonised-auth flag. Each test writes tokens into the session, then asks the provider
 * for its header map. This shows the headers follow the session and flag state at call time, not
 * at construction. The Features class lets a test turn the flag on partway through, after tokens
 * are already saved.
 */
package com.stepstone.base.util

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.search.behavior.FeatureFlag
import app.search.behavior.FeatureFlag2
import app.search.input.FeatureFlags
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AuthHeaderProviderTest {

    private val application = ApplicationProvider.getApplicationContext<Application>()
    private val session = SCSessionUtil(application)
    private val features = Features()
    /**
     * The provider holds the same session and features objects the tests change, so every change
     * made through them shows in the next getAuthHeaders call.
     */
    private val headerProvider = AuthHeaderProvider(application, session, features)

    @Test
    fun `the login token opens the session and is sent as the bearer authorization`() {
        session.setLoginToken("token-1")

        assertTrue(session.isLoggedIn())
        assertEquals(mapOf("Authorization" to "Bearer token-1"), headerProvider.getAuthHeaders())

        // A token of one space counts as no login: the session reports logged out and the provider
        // returns an empty map rather than a bearer header.
        session.setLoginToken(" ")

        assertFalse(session.isLoggedIn())
        assertEquals(emptyMap<String, String>(), headerProvider.getAuthHeaders())
    }

    @Test
    fun `harmonised auth sends the cookies saved from responses, and logout forgets them`() {
        session.setLoginToken("token-1")
        session.saveHarmonizedAccessToken("access", 2_000L)
        session.saveHarmonizedRefreshToken("refresh", 9_000L)

        // With the flag still off, the saved harmonised tokens add nothing and only the bearer
        // header is sent.
        assertEquals(mapOf("Authorization" to "Bearer token-1"), headerProvider.getAuthHeaders())

        features.harmonisedAuth = true
        // The Cookie value puts the access cookie first, then the refresh cookie, joined by ";"
        // with no space.
        assertEquals(
            mapOf("Authorization" to "Bearer token-1", "Cookie" to "AuthCA=access;AuthCARefresh=refresh"),
            headerProvider.getAuthHeaders()
        )
        assertEquals(2_000L, session.harmonizedAccessExpiry)

        // Clearing the session drops the login token and the harmonised tokens together, so the
        // expiry reads null and no header of either kind remains.
        session.clearSession()

        assertFalse(session.isLoggedIn())
        assertNull(session.harmonizedAccessExpiry)
        assertEquals(emptyMap<String, String>(), headerProvider.getAuthHeaders())
    }

    private class Features : FeatureFlags {
        var harmonisedAuth = false
        /**
         * Only HARMONISED_AUTH can report enabled, and only while harmonisedAuth is true; every
         * other flag and variant reads off or empty.
         */
        override fun isFeatureEnabled(featureConfig: FeatureFlag) = featureConfig == FeatureFlag.HARMONISED_AUTH && harmonisedAuth
        override fun isOfferEnabled() = false
        override fun isPremiumEnabled() = false
        override fun isChatEnabled() = false
        override fun isAdsEnabled() = false
        override fun isApplyButtonSupported(specialApplyButtonSupported: Boolean) = false
        override fun isSearchEnabled() = false
        override fun getFeatureVariant(featureConfig: FeatureFlag2) = ""
    }
}
