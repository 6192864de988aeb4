/*
 * Builds SCBottomNavigationItemsProvider with a fixed set of enabled feature flags and recording
 * fragment providers. Checks which tabs are shown and which entry source reaches a tab's fragment
 * factory. One object implements all five tab provider interfaces and always returns the same Tab,
 * so the tests compare fragments by identity and read the recorded sources in call order.
 */
package com.stepstone.base.core.bottomnavigation.presentation.view

import android.content.Intent
import androidx.fragment.app.DialogFragment
import app.search.behavior.FeatureFlag
import app.search.behavior.FeatureFlag2
import app.search.input.FeatureFlags
import com.stepstone.base.common.entrypoint.SCListingScreenEntryPoint
import com.stepstone.base.common.fragment.SCFragment
import fragmentproviders.AlertsFragmentProvider
import fragmentproviders.DiscoverFragmentProvider
import fragmentproviders.MyJobsFragmentProvider
import fragmentproviders.ProfileFragmentProvider
import fragmentproviders.SearchResultListFragmentProvider
import fragmentproviders.SettingsFragmentProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SCBottomNavigationItemsProviderTest {

    /**
     * Only isFeatureEnabled varies, answering true for the flags in the given set. Every other
     * query returns false or an empty string.
     */
    private class Flags(private val enabled: Set<FeatureFlag>) : FeatureFlags {
        override fun isFeatureEnabled(featureConfig: FeatureFlag) = featureConfig in enabled
        override fun isOfferEnabled() = false
        override fun isPremiumEnabled() = false
        override fun isChatEnabled() = false
        override fun isAdsEnabled() = false
        override fun isApplyButtonSupported(specialApplyButtonSupported: Boolean) = false
        override fun isSearchEnabled() = false
        override fun getFeatureVariant(featureConfig: FeatureFlag2) = ""
    }

    /**
     * A minimal fragment with no layout, which is only returned and compared here.
     */
    private class Tab : SCFragment() {
        override fun getLayoutResId() = 0
    }

    private val tab = Tab()
    /**
     * Each appEntrySource passed to createFragment, nulls included, in call order.
     */
    private val entrySources = mutableListOf<String?>()

    /**
     * A single createFragment override satisfies all five provider interfaces.
     */
    private val fragmentProvider = object : AlertsFragmentProvider, DiscoverFragmentProvider, MyJobsFragmentProvider,
        ProfileFragmentProvider, SearchResultListFragmentProvider {
        override fun createFragment(appEntrySource: String?): SCFragment {
            entrySources += appEntrySource
            return tab
        }
    }

    private val settingsProvider = object : SettingsFragmentProvider {
        override fun createOptionsFragment(): SCFragment = tab
        // The country and language dialogs throw, so any test that reaches them fails at once.
        override fun createCountrySettingsFragment(newSelectedCountryCode: String?, intent: Intent?): DialogFragment = throw UnsupportedOperationException()
        override fun createCountryConfirmationFragment(newCountryCode: String, intent: Intent, entryPoint: SCListingScreenEntryPoint?): DialogFragment = throw UnsupportedOperationException()
        override fun createLanguageSettingsFragment(): DialogFragment = throw UnsupportedOperationException()
    }

    /**
     * The same recording object is passed for all five tab providers, and the settings provider
     * comes second.
     */
    private fun provider(vararg enabled: FeatureFlag) = SCBottomNavigationItemsProvider(
        Flags(enabled.toSet()), settingsProvider, fragmentProvider, fragmentProvider, fragmentProvider, fragmentProvider, fragmentProvider
    )

    @Test
    fun `a tab builds its root fragment with the app entrance source`() {
        val item = provider().createMyJobsItem()

        assertSame(tab, item.createFragment("push"))
        assertSame(tab, item.createFragment(null))
        // Both calls reach the provider, and the null entry source is passed through unchanged.
        assertEquals(listOf("push", null), entrySources)
        // The my jobs tab is shown even with no flags enabled.
        assertTrue(item.isShown)
    }

    @Test
    fun `exactly one of the profile and the settings tab is shown`() {
        // SHOW_PROFILE_SECTION switches between the profile tab and the settings tab, so exactly
        // one of them is shown either way.
        val withProfile = provider(FeatureFlag.SHOW_PROFILE_SECTION)
        assertTrue(withProfile.createProfileItem().isShown)
        assertFalse(withProfile.createSettingsItem().isShown)

        val withoutProfile = provider()
        assertFalse(withoutProfile.createProfileItem().isShown)
        assertTrue(withoutProfile.createSettingsItem().isShown)
    }

    @Test
    fun `the discover tab follows the recommendations flag`() {
        assertTrue(provider(FeatureFlag.SHOW_USER_RECOMMENDATIONS).createDiscoverItem().isShown)
        // With no flags enabled, the discover tab is hidden.
        assertFalse(provider().createDiscoverItem().isShown)
    }
}
