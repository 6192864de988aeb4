/*
 * Copies remote config values into the experiment store. `initialize` asks the factory's remote
 * config to fetch, using a cache interval chosen by a debug preference and a fixed timeout, and
 * composes the result with the scheduler transformer. `refresh` reads each value through the value
 * provider and writes it to the store. Every apply helper has the same shape: call a reader, then
 * hand its result to a writer.
 */
package com.stepstone.base.util.remoteconfig

import app.api.ExperimentConfigStore
import app.search.behavior.ExperimentConfig
import app.search.behavior.FeatureFlag
import app.search.behavior.FeatureFlag2
import com.stepstone.base.util.SCDebugPreferencesUtil
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton
import app.rx.SchedulerProvider

@Singleton
internal class SCRemoteConfigUtil @Inject constructor(
    private val preferencesRepository: ExperimentConfigStore,
    private val schedulersTransformer: SchedulerProvider,
    private val remoteConfigFactory: SCRemoteConfigFactory,
    private val remoteConfigValueProvider: SCRemoteConfigValueProvider,
    private val debugPreferencesUtil: SCDebugPreferencesUtil,
) {

    /**
     * The A/B group is stored through `setExperimentId`, and `orEmpty` turns a null from the
     * provider into an empty string.
     */
    private fun applyAbTestGroup() = applyStringValue(
        fromRemoteConfigToPreferences = { remoteConfigValueProvider.getAbTestGroup() },
        fromPreferencesToStorage = { preferencesRepository.setExperimentId(it.orEmpty()) }
    )

    /**
     * Only entries with a remoteValue are written; entries without one keep whatever the store
     * already holds.
     */
    private fun applyFeatureFlags() = FeatureFlag.values()
        .filter { it.remoteValue != null }
        .forEach { applyFeatureFlag(it) }

    private fun applyExperimentConfigs() = ExperimentConfig.values()
        .filter { it.remoteValue != null }
        .forEach { applyExperimentConfig(it) }

    private fun applyFeatureValues() = FeatureFlag2.values()
        .filter { it.remoteValue != null }
        .forEach { applyFeatureValue(it) }

    /**
     * The `remoteValue` check repeats the filter in `applyFeatureFlags`, so `getFeatureFlag` is
     * only called when it will not throw; a null `remoteValue` here would store `false`.
     */
    private fun applyFeatureFlag(featureConfig: FeatureFlag) =
        applyBooleanValue(
            fromRemoteConfigToPreferences = {
                featureConfig.remoteValue
                    ?.let { remoteConfigValueProvider.getFeatureFlag(featureConfig) }
                    ?: false
            },
            fromPreferencesToStorage = { isEnabled ->
                preferencesRepository.setFeatureEnabled(featureConfig, isEnabled)
            }
        )

    /**
     * With a `remoteValue`, the provider's parsed int or its resource fallback is stored as the
     * variant; without one, `defaultValue` itself is stored.
     */
    private fun applyExperimentConfig(experimentConfig: ExperimentConfig) =
        applyIntValue(
            fromRemoteConfigToPreferences = {
                experimentConfig.remoteValue
                    ?.let { remoteConfigValueProvider.getExperimentValue(experimentConfig) }
                    ?: experimentConfig.defaultValue
            },
            fromPreferencesToStorage = {
                preferencesRepository.setExperimentVariant(
                    experimentConfig,
                    it
                )
            }
        )

    /**
     * The minimum app version name is written through `setExperimentName`, with null stored as an
     * empty string.
     */
    private fun applyMinimumAppVersion() = applyStringValue(
        fromRemoteConfigToPreferences = { remoteConfigValueProvider.getMinimumAppVersionName() },
        fromPreferencesToStorage = { preferencesRepository.setExperimentName(it.orEmpty()) }
    )

    /**
     * A null from the reader is replaced again by `defaultValue` in the writer before it reaches
     * `setExperimentParameter`.
     */
    private fun applyFeatureValue(featureConfig: FeatureFlag2) =
        applyStringValue(
            fromRemoteConfigToPreferences = {
                (featureConfig.remoteValue
                    ?.let { remoteConfigValueProvider.getFeatureValue(featureConfig) }
                    ?: featureConfig.defaultValue)
            },
            fromPreferencesToStorage = {
                preferencesRepository.setExperimentParameter(featureConfig, it ?: featureConfig.defaultValue)
            }
        )

    /**
     * The reader and writer run synchronously on the calling thread, so an exception in the reader
     * skips the write.
     */
    private fun applyBooleanValue(fromRemoteConfigToPreferences: () -> Boolean, fromPreferencesToStorage: (Boolean) -> Unit) {
        val remoteBooleanValue = fromRemoteConfigToPreferences.invoke()
        fromPreferencesToStorage.invoke(remoteBooleanValue)
    }

    private fun applyIntValue(fromRemoteConfigToPreferences: () -> Int, fromPreferencesToStorage: (Int) -> Unit) {
        val remoteBooleanValue = fromRemoteConfigToPreferences.invoke()
        fromPreferencesToStorage.invoke(remoteBooleanValue)
    }

    private fun applyStringValue(fromRemoteConfigToPreferences: () -> String?, fromPreferencesToStorage: (String?) -> Unit) {
        val remoteStringValue = fromRemoteConfigToPreferences.invoke()
        fromPreferencesToStorage.invoke(remoteStringValue)
    }

    /**
     * Returns 10800 seconds when the debug preference asks for caching, otherwise 0 seconds.
     */
    private fun getFetchIntervalSeconds(): Long {
        val refreshIntervalSeconds = if (debugPreferencesUtil.shouldCacheRemoteConfig()) {
            REMOTE_CONFIG_DEFAULT_CACHE_INTERVAL_SECONDS
        } else {
            0L
        }
        return refreshIntervalSeconds
    }

    /**
     * The fetch interval is read on each call, so a changed debug preference affects the next
     * `initialize`.
     */
    fun initialize(): Single<Boolean> {
        return remoteConfigFactory.getRemoteConfig()
            .initialize(
                FETCH_CONDITION,
                getFetchIntervalSeconds(),
                REMOTE_CONFIG_TIMEOUT_MILLIS
            )
            .compose(schedulersTransformer.singleTransformer())
    }

    /**
     * Steps run in this order, and an exception in one, such as a non-numeric experiment value,
     * stops the rest and leaves earlier writes in place.
     */
    fun refresh() {
        remoteConfigValueProvider.logAllRemoteKeys()
        applyAbTestGroup()
        applyMinimumAppVersion()
        applyFeatureFlags()
        applyExperimentConfigs()
        applyFeatureValues()
    }

    companion object {
        /**
         * 10800 seconds is 3 hours; the timeout is 5000 ms, which is 5 seconds.
         */
        private const val REMOTE_CONFIG_DEFAULT_CACHE_INTERVAL_SECONDS = 10800L
        private const val REMOTE_CONFIG_TIMEOUT_MILLIS = 5000L
        private const val FETCH_CONDITION = 0
    }
}
