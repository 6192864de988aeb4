/*
 * Reads remote config properties by key through the property wrapper and converts them to Boolean,
 * Int or String. When a property is blank, it falls back to app resources. String fallbacks are
 * found by name, as the configured key prefix plus the key, while boolean and int fallbacks use
 * resource ids carried on the enum entries. The enum getters throw `IllegalArgumentException` when
 * an entry has no `remoteValue`.
 */
package com.stepstone.base.util.remoteconfig

import app.search.behavior.ExperimentConfig
import app.search.behavior.FeatureFlag
import app.search.behavior.FeatureFlag2
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.stepstone.base.core.common.data.SCResourcesRepository
import javax.inject.Inject
import javax.inject.Singleton
import app.resources4.StringResourceIds
import timber.log.Timber

@Singleton
internal class SCRemoteConfigValueProvider @Inject constructor(
    private val remoteConfigPropertyWrapper: SCRemoteConfigPropertyWrapper,
    private val resourcesRepository: SCResourcesRepository
) {

    fun getAbTestGroup() = getStringValue("abtest")

    fun getMinimumAppVersionName() = getStringValue("minimum_required_android_app_version_name")

    private fun getStringResource(key: String): String {
        val id: Int = getResourceId(key)
        // `getIdentifier` returns 0 when no string resource has that name, so a missing fallback
        // becomes an empty string instead of a lookup error.
        return if (id == 0) "" else resourcesRepository.getString(id)
    }

    // Resolves the string resource named by the remote config key prefix followed by the key
    private fun getResourceId(key: String): Int {
        return resourcesRepository.getIdentifier(
            resourcesRepository.getString(StringResourceIds.sc_remote_config_key_prefix) + key,
            DEF_TYPE
        )
    }


    private fun getBooleanValue(key: String, fallbackResId: Int?): Boolean {
        val property = remoteConfigPropertyWrapper[key]
        // If the property is blank and `fallbackResId` is null, the expression becomes `null ==
        // true`, which is `false`. `toBoolean` is true only for "true" in any case, so "yes" gives
        // `false`.
        return if (!property.isBlank()) {
            property.toBoolean()
        } else fallbackResId?.let { resourcesRepository.getString(it).toBoolean() } == true
    }

    private fun getIntValue(key: String, fallbackResId: Int): Int {
        val property = remoteConfigPropertyWrapper[key]
        return if (!property.isBlank()) {
            // A non-blank, non-numeric property such as "abc" makes `toInt` throw
            // `NumberFormatException`, and no fallback is used.
            property.toInt()
        } else resourcesRepository.getInteger(fallbackResId)
    }

    private fun getStringValue(key: String): String? {
        val property = remoteConfigPropertyWrapper[key]
        // The fallback resource name reuses the remote key, e.g. "abtest" looks up the prefix
        // string followed by "abtest".
        return if (property.isBlank()) getStringResource(key) else property
    }

    private fun throwMissingFeatureFlag(featureConfig: FeatureFlag): Nothing = throw IllegalArgumentException("No remoteFlag provided for feature ${featureConfig.name}")

    private fun throwMissingExperimentFlag(experimentConfig: ExperimentConfig): Nothing = throw IllegalArgumentException("No remoteFlag provided for feature ${experimentConfig.name}")

    private fun throwMissingFeatureValue(featureConfig: FeatureFlag2): Nothing = throw IllegalArgumentException("No remoteFlag provided for feature ${featureConfig.name}")

    fun getFeatureFlag(featureConfig: FeatureFlag): Boolean {
        // Throws IllegalArgumentException when the flag has no remoteValue; callers filter those
        // entries out beforehand.
        val remoteFlag = featureConfig.remoteValue ?: throwMissingFeatureFlag(featureConfig)
        return getBooleanValue(
            key = remoteFlag.name,
            fallbackResId = remoteFlag.defaultValue
        )
    }

    fun getExperimentValue(experimentConfig: ExperimentConfig): Int {
        val remoteFlag = experimentConfig.remoteValue ?: throwMissingExperimentFlag(experimentConfig)
        // `defaultValue` serves here as a resource id passed to `getInteger`, not as the value
        // itself.
        return getIntValue(key = remoteFlag.name, fallbackResId = experimentConfig.defaultValue)
    }

    fun getFeatureValue(featureConfig: FeatureFlag2): String? {
        val remoteFlag = featureConfig.remoteValue ?: throwMissingFeatureValue(featureConfig)
        return getStringValue(remoteFlag.name)
    }

    fun logAllRemoteKeys() {
        FirebaseRemoteConfig.getInstance()
            .getKeysByPrefix("")
            .forEach {
                // Each key is read back through the same wrapper the getters use, so the log shows
                // the raw values they would convert.
                val remoteValue: String? = remoteConfigPropertyWrapper[it]
                Timber.d("[Remote Config] $it: $remoteValue")
            }
    }

    companion object {
        private const val DEF_TYPE = "string"
    }
}
