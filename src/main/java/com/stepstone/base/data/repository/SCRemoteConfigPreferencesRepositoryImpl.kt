/*
 * Stores feature flags, experiment variants and experiment strings in shared preferences, keyed by
 * the name of each config's remote value. Each getter and setter first requires that the config
 * has a remoteValue; if it has none, the method throws IllegalArgumentException before touching
 * preferences. Defaults for booleans and integers come from Android resources, so a value that has
 * never been stored falls back to whatever the app's resources define.
 */
package com.stepstone.base.data.repository

import android.content.res.Resources
import app.api.ExperimentConfigStore
import app.search.behavior.ExperimentConfig
import app.search.behavior.FeatureFlag
import app.search.behavior.FeatureFlag2
import com.stepstone.base.core.common.data.SCSharedPreferencesRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SCRemoteConfigPreferencesRepositoryImpl @Inject constructor(
    private val sharedPreferencesRepository: SCSharedPreferencesRepository,
    private val resources: Resources
) : ExperimentConfigStore {

    override fun isFeatureActive(featureConfig: FeatureFlag): Boolean {
        // The elvis branch runs only when remoteValue is null, because getBooleanValue never
        // returns null.
        return featureConfig.remoteValue?.let {
            getBooleanValue(it.name, it.defaultValue)
        } ?: throwMissingFeatureFlag(featureConfig)
    }

    override fun getExperimentVariant(experimentConfig: ExperimentConfig): Int {
        return experimentConfig.remoteValue?.let {
            // experimentConfig.defaultValue is an integer resource id; it is resolved only when a
            // remote value exists, so a missing resource is never looked up for a config that
            // throws anyway.
            getIntValue(it.name, resources.getInteger(experimentConfig.defaultValue))
        } ?: throwMissingExperimentFlag(experimentConfig)
    }

    override fun setFeatureEnabled(featureConfig: FeatureFlag, enabled: Boolean) {
        // let returns Unit here, so the throw happens only when remoteValue is null.
        featureConfig.remoteValue?.let {
            putBooleanValue(it.name, enabled)
        } ?: throwMissingFeatureFlag(featureConfig)
    }

    override fun setExperimentVariant(experimentConfig: ExperimentConfig, value: Int) {
        experimentConfig.remoteValue?.let {
            putIntValue(it.name, value)
        } ?: throwMissingExperimentFlag(experimentConfig)
    }

    override fun setExperimentName(minimumAppVersionName: String) {
        putStringValue("minimumAndroidAppVersionName", minimumAppVersionName)
    }

    override fun getExperimentName(): String {
        return getStringValue("FirebaseABCExperiment").orEmpty()
    }

    override fun setExperimentParameter(experimentConfig: FeatureFlag2, value: String) {
        experimentConfig.remoteValue?.let {
            putStringValue(it.name, value)
        } ?: throwMissingRemoteExperimentFlag(experimentConfig)
    }

    override fun getExperimentParameter(experimentConfig: FeatureFlag2): String {
        // A stored value that is absent becomes an empty string, so callers cannot tell "unset"
        // from "set to empty".
        return experimentConfig.remoteValue?.let {
            getStringValue(it.name).orEmpty()
        } ?: throwMissingRemoteExperimentFlag(experimentConfig)
    }

    override fun getExperimentId(): String {
        return getStringValue("minimumAndroidAppVersionName").orEmpty()
    }

    override fun setExperimentId(abcExperimentValue: String) {
        putStringValue("FirebaseABCExperiment", abcExperimentValue)
    }

    /**
     * Returning Nothing lets these helpers stand on the right of an elvis in both getters and
     * setters.
     */
    private fun throwMissingExperimentFlag(experimentConfig: ExperimentConfig): Nothing {
        throw IllegalArgumentException("No remoteFlag provided for feature ${experimentConfig.name}")
    }

    private fun throwMissingFeatureFlag(featureConfig: FeatureFlag): Nothing {
        throw IllegalArgumentException("No remoteFlag provided for feature ${featureConfig.name}")
    }

    private fun throwMissingRemoteExperimentFlag(experimentConfig: FeatureFlag2): Nothing {
        throw IllegalArgumentException("No remoteFlag provided for feature ${experimentConfig.name}")
    }

    private fun getIntValue(key: String, defaultValue: Int): Int {
        return sharedPreferencesRepository.getInt(key, defaultValue)
    }

    private fun getStringValue(key: String): String? {
        return sharedPreferencesRepository.getString(key)
    }

    // the default comes from a boolean resource when one is configured
    private fun getBooleanValue(key: String, defValueKey: Int?): Boolean {
        // defValueKey is a boolean resource id; for example, a flag with no stored value and a
        // resource that is true reads as true.
        val defaultValue = defValueKey?.let { resources.getBoolean(it) }
        return defaultValue?.let {
            sharedPreferencesRepository.getBooleanOrDefault(key, it)
        } ?: sharedPreferencesRepository.getBoolean(key)
    }

    private fun putIntValue(key: String, value: Int) {
        sharedPreferencesRepository.putInt(key, value)
    }

    private fun putStringValue(key: String, value: String) {
        // Writes go straight to the shared preferences repository; no value is cached here.
        sharedPreferencesRepository.putString(key, value)

    }

    private fun putBooleanValue(key: String, value: Boolean) {
        sharedPreferencesRepository.putBoolean(key, value)
    }
}
