/*
 * Decides feature flags and string variants by combining a debug override, remote config,
 * experiment config and local settings. isFeatureEnabled lets a stored debug value win in debug
 * builds; otherwise every source the flag declares must agree and the flag's default must be true.
 * getFeatureVariant picks a variant by a similar order of sources, and the remaining methods
 * combine flags with stored settings.
 */
package com.stepstone.base.data.service

import app.api.ExperimentConfigStore
import app.api.RemoteConfigStore
import app.api.SettingsStore
import app.search.behavior.BuildConfig
import app.search.behavior.FeatureFlag
import app.search.behavior.FeatureFlag2
import app.search.input.FeatureFlags
import com.stepstone.base.util.SCDebugPreferencesUtil
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SCFeatureResolverImpl @Inject constructor(
    private val configRepository: RemoteConfigStore,
    private val remoteConfigPreferencesRepository: ExperimentConfigStore,
    private val preferencesRepository: SettingsStore,
    private val debugPreferencesUtil: SCDebugPreferencesUtil,
    ) : FeatureFlags {

    companion object {}

    /**
     * Premium counts as on whenever any experiment name is stored, whatever that name is.
     */
    override fun isPremiumEnabled(): Boolean =
        remoteConfigPreferencesRepository.getExperimentName().isNotEmpty()

    override fun isFeatureEnabled(featureConfig: FeatureFlag): Boolean {
        // The stored debug flag wins outright, but only when BuildConfig.DEBUG is true and the
        // flag declares a debug value; a null stored value falls through to the other sources.
        val debug = if (BuildConfig.DEBUG && featureConfig.debugValue != null) {
            debugPreferencesUtil.getBooleanDebugFlag(featureConfig)
        } else null

        return when {
            debug != null ->
                debug
            else -> {
                // A flag without compileFlag counts as supported; with one, remote config decides.
                // The experiment and preference checks below follow the same rule: a source the
                // flag does not declare counts as true.
                val isMinimalVersionSupported = featureConfig.compileFlag?.let {
                    configRepository.isFeatureAvailable(featureConfig)
                } ?: true

                val isFeatureActive = when {
                    featureConfig.remoteValue != null ->
                        remoteConfigPreferencesRepository.isFeatureActive(featureConfig)
                    else -> true
                }

                val isConfigEnabled = when {
                    featureConfig.preferenceValue != null ->
                        preferencesRepository.isFeatureEnabled(featureConfig)
                    else -> true
                }

                // All four must hold, so a flag whose defaultValue is false is only ever on
                // through the debug override; with every source true but a false default, the
                // result is false.
                isMinimalVersionSupported &&
                        isFeatureActive &&
                        isConfigEnabled &&
                        featureConfig.defaultValue
            }
        }
    }

    override fun isSearchEnabled(): Boolean {
        val session = preferencesRepository.getLanguage()
        // True only when the stored language is "en" or "de".
        return session == Locale.ENGLISH.language || session == Locale.GERMAN.language
    }

    override fun getFeatureVariant(featureConfig: FeatureFlag2): String {
        // When compileFlag is set and the override check returns false, the default variant is
        // returned whatever the other sources say.
        val compileFeature = featureConfig.compileFlag?.let {
            configRepository.isFeatureOverridden(featureConfig)
        } ?: true

        val debugFeature = featureConfig.debugValue?.let {
             debugPreferencesUtil.getStringDebugFlag(featureConfig)
        } ?: featureConfig.defaultValue
        // A null result from either lookup falls back to defaultValue.
        val remoteFeature = featureConfig.remoteValue?.let {
            remoteConfigPreferencesRepository.getExperimentParameter(featureConfig)
        } ?: featureConfig.defaultValue

        // With default "A", remote "B" and debug "C", a debug build returns "C" and a release
        // build returns "B"; a stored debug value of "A" also yields "B".
        return if (!compileFeature) {
            featureConfig.defaultValue
        } else {
            // A debug value equal to the default is treated as unset, so the remote value is used;
            // with BuildConfig.DEBUG false, the remote value is always used.
            if (!BuildConfig.DEBUG || debugFeature == featureConfig.defaultValue) remoteFeature else debugFeature
        }
    }

    override fun isChatEnabled(): Boolean {
        // True only when the flag is on, the notification has not yet been shown and a sync is
        // pending.
        return isFeatureEnabled(FeatureFlag.SHOW_USER_RECOMMENDATIONS) &&
                !preferencesRepository.isNotificationShown() &&
                    preferencesRepository.isSyncPending()
    }

    override fun isOfferEnabled(): Boolean {
        // Either of the two login flags is enough.
        return isFeatureEnabled(FeatureFlag.FACEBOOK_LOGIN) || isFeatureEnabled(FeatureFlag.GOOGLE_LOGIN)
    }

    override fun isAdsEnabled(): Boolean {
        return isFeatureEnabled(FeatureFlag.SHOW_WORK_PREFERENCES_SECTION)
    }

    override fun isApplyButtonSupported(specialApplyButtonSupported: Boolean): Boolean {
        // Needs both the caller's support flag and the stored premium setting;
        // preferencesRepository.isPremium is separate from isPremiumEnabled above.
        return specialApplyButtonSupported && preferencesRepository.isPremium()
    }
}
