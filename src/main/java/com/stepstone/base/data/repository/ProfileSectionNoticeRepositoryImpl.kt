/*
 * Persists five boolean flags in SCSharedPreferencesRepository, each under its own key, with a
 * getter and a setter for each. The onboarding flag is read with getBoolean and defaults to true
 * when it has never been written. The other four flags are read with isFlagSet. resetFlags writes
 * false to those four flags and leaves the onboarding flag unchanged.
 */
package com.stepstone.base.data.repository

import com.stepstone.base.core.common.data.SCSharedPreferencesRepository
import app.api.FeatureFlagsStore
import javax.inject.Singleton
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class ProfileSectionNoticeRepositoryImpl(private val sharedPreferencesRepository: SCSharedPreferencesRepository) :
    FeatureFlagsStore {

    /**
     * Defaults to true, so onboarding counts as enabled until setOnboardingEnabled(false) is
     * stored.
     */
    override fun isOnboardingEnabled(): Boolean {
        return sharedPreferencesRepository.getBoolean(KEY_FEATURE_FLAG_ONBOARDING_VERSION, true)
    }

    override fun setOnboardingEnabled(value: Boolean) {
        sharedPreferencesRepository.setBoolean(KEY_FEATURE_FLAG_ONBOARDING_VERSION, value)
    }

    override fun isAbTestActive(): Boolean {
        return sharedPreferencesRepository.isFlagSet(KEY_FEATURE_FLAG_JOB_PREFERENCES_AB)
    }

    override fun setAbTestActive(value: Boolean) {
        sharedPreferencesRepository.setBoolean(KEY_FEATURE_FLAG_JOB_PREFERENCES_AB, value)
    }

    override fun isDebugFlagSet(): Boolean {
        return sharedPreferencesRepository.isFlagSet(KEY_FEATURE_FLAG_DEBUG_FLAG)
    }

    override fun setDebugFlag(value: Boolean) {
        sharedPreferencesRepository.setBoolean(KEY_FEATURE_FLAG_DEBUG_FLAG, value)
    }

    override fun isRemoteFlagLoaded(): Boolean {
        return sharedPreferencesRepository.isFlagSet(KEY_FEATURE_FLAG_REMOTE_FLAG)
    }

    override fun setRemoteFlagLoaded(value: Boolean) {
        sharedPreferencesRepository.setBoolean(KEY_FEATURE_FLAG_REMOTE_FLAG, value)
    }

    override fun isPremiumFlagEnabled(): Boolean {
        return sharedPreferencesRepository.isFlagSet(KEY_FEATURE_FLAG_PREMIUM_FLAG_ENABLED)
    }

    override fun setPremiumFlagEnabled(value: Boolean) {
        sharedPreferencesRepository.setBoolean(KEY_FEATURE_FLAG_PREMIUM_FLAG_ENABLED, value)
    }


    /**
     * The onboarding flag is deliberately left alone here. After a reset it keeps whatever value
     * it had.
     */
    override fun resetFlags() {
        setDebugFlag(false)
        setPremiumFlagEnabled(false)
        setRemoteFlagLoaded(false)
        setAbTestActive(false)
    }

    companion object {
        /**
         * Each constant is the preference key that stores its flag. Changing one of these strings
         * loses access to any value already saved under the old key.
         */
        private const val KEY_FEATURE_FLAG_ONBOARDING_VERSION = "showJobTitleBadge"
        private const val KEY_FEATURE_FLAG_JOB_PREFERENCES_AB = "showSkillsBadge"
        private const val KEY_FEATURE_FLAG_DEBUG_FLAG = "showCvBadge"
        private const val KEY_FEATURE_FLAG_REMOTE_FLAG = "showLanguagesBadge"
        private const val KEY_FEATURE_FLAG_PREMIUM_FLAG_ENABLED = "showWorkExperienceBadge"

    }
}
