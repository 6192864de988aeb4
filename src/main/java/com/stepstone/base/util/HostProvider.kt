/*
 * Resolves base URLs for API and push-notification calls. The HARMONISED_HOST flag chooses between
 * a facade host built from a format pattern plus a path suffix, and a fixed host from string
 * resources. In non-debug builds the result then passes through the stored host setting, which
 * returns the stored value or falls back to the given default. getHost also rewrites the facade
 * path suffix in that setting-derived value.
 */
package com.stepstone.base.util

import android.app.Application
import app.search.input.FeatureFlags
import app.api.SettingsStore
import app.resources4.DebugFlags
import app.resources4.StringResourceIds
import app.search.behavior.FeatureFlag
import toothpick.InjectConstructor

@InjectConstructor
class HostProvider(
    private val application: Application,
    private val featureResolver: FeatureFlags,
    private val preferencesRepository: SettingsStore,
) {
    fun getHost(): String {
        val host = resolveDefaultHost()
        // rewriteHost runs even in debug builds, where its result is then ignored.
        val languageHost = rewriteHost(host)
        return if (DebugFlags.IS_DEBUG_VERSION) host else languageHost
    }
    fun getFallbackHostUrl(): String {
        val fallbackRawHost = resolveFallbackHost()
        return followHostSetting(fallbackRawHost)
    }

    fun getPnsHost(): String {
        // When the flag is on, the push host uses the naps-facade suffix, the same host as the
        // fallback URL.
        val pnsRawHost = if (featureResolver.isFeatureEnabled(FeatureFlag.HARMONISED_HOST)) {
            buildNapsFacadeHost()
        } else {
            application.getString(StringResourceIds.sc_pns_host)
        }
        return followHostSetting(pnsRawHost)
    }

    /** Debug builds use [rawHost]; other builds the stored host setting, [rawHost] by default. */
    private fun followHostSetting(rawHost: String) =
        if (DebugFlags.IS_DEBUG_VERSION) rawHost else preferencesRepository.getLanguageOrDefault(rawHost)
    private fun resolveDefaultHost() =
        if (featureResolver.isFeatureEnabled(FeatureFlag.HARMONISED_HOST)) {
            buildFacadeHost()
        } else {
            application.getString(StringResourceIds.default_host)
        }

    private fun resolveFallbackHost() =
        if (featureResolver.isFeatureEnabled(FeatureFlag.HARMONISED_HOST)) {
            buildNapsFacadeHost()
        } else {
            application.getString(StringResourceIds.default_host)
        }

    private fun rewriteHost(defaultHost: String): String {
        // The stored setting replaces the default. With the flag on, every "naps-facade/v4/" in it
        // becomes "application/process-bff/v1/", so a stored ".../naps-facade/v4/" turns into
        // ".../application/process-bff/v1/".
        val naked = preferencesRepository.getLanguageOrDefault(defaultHost)
        return if (featureResolver.isFeatureEnabled(FeatureFlag.HARMONISED_HOST)) {
            naked.replace(NAKED_HOST_REFERENCE, REPLACEABLE_HOST_REFERENCE)
        } else {
            naked
        }
    }

    /**
     * The country name from settings fills the pattern's format argument; String.format uses the
     * default locale.
     */
    private fun buildFacadeHost(): String {
        val hostPattern = application.getString(StringResourceIds.harmonised_facade_host)
        val accessToken = preferencesRepository.getCountryName()
        return String.format(hostPattern, accessToken) + "application/process-bff/v1/"
    }

    /**
     * Same as buildFacadeHost except for the path suffix appended after formatting.
     */
    private fun buildNapsFacadeHost(): String {
        val hostPattern = application.getString(StringResourceIds.harmonised_facade_host)
        val accessToken = preferencesRepository.getCountryName()
        return String.format(hostPattern, accessToken) + HARMONISED_FACADE_SUFFIX
    }

    companion object {
        private const val NAKED_HOST_REFERENCE = "naps-facade/v4/"
        private const val REPLACEABLE_HOST_REFERENCE = "application/process-bff/v1/"
        private const val HARMONISED_FACADE_SUFFIX = "naps-facade/v4/"
    }
}
