/*
 * Reads debug overrides for feature flags, plus two fixed debug switches, from the
 * shared-preferences repository. Both flag lookups need the flag to declare a debug value, and
 * that value's name is the preference key. A flag without one makes the lookup throw
 * IllegalArgumentException instead of returning a value.
 */
package com.stepstone.base.util

import app.search.behavior.FeatureFlag
import app.search.behavior.FeatureFlag2
import com.stepstone.base.core.common.data.SCSharedPreferencesRepository
import javax.inject.Singleton
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class SCDebugPreferencesUtil(private val sharedPreferencesRepository: SCSharedPreferencesRepository) {

    private fun createMissingStringFlagException(featureConfig: FeatureFlag2): IllegalArgumentException {
        return IllegalArgumentException("No debugFlag provided for feature ${featureConfig.name}")
    }

    private fun createMissingBooleanFlagException(featureConfig: FeatureFlag): IllegalArgumentException {
        return IllegalArgumentException("No debugFlag provided for feature ${featureConfig.name}")
    }

    /**
     * The contains check separates "never set" from "set to false". It returns null when the key
     * is absent, so the caller can fall back to another source instead of reading a default false.
     */
    fun getBooleanDebugFlag(featureConfig: FeatureFlag): Boolean? {
        val debugFlag = featureConfig.debugValue ?: throw createMissingBooleanFlagException(featureConfig)
        return when (sharedPreferencesRepository.contains(debugFlag.name)) {
            true -> sharedPreferencesRepository.getBoolean(debugFlag.name)
            else -> null
        }
    }

    fun getStringDebugFlag(featureConfig: FeatureFlag2): String? {
        val debugFlag = featureConfig.debugValue ?: throw createMissingStringFlagException(featureConfig)
        // The string lookup has no contains check and returns whatever the repository's getString
        // yields for the key.
        return sharedPreferencesRepository.getString(debugFlag.name)
    }

    fun shouldShowOfferPreviewType(): Boolean {
        // Defaults to false, so the preview type stays hidden until the key is stored.
        return sharedPreferencesRepository.getBoolean("shouldShowOfferPreviewType", false)
    }

    fun shouldCacheRemoteConfig(): Boolean {
        // Defaults to true, so remote config is cached unless the key is explicitly stored as
        // false.
        return sharedPreferencesRepository.getBoolean("shouldCacheRemoteConfig", true)
    }
}
