/*
 * Builds a string of the A/B experiments the user is tracked in, and lazily splits the stored
 * experiment name into keys. buildExperimentString walks every FeatureFlag, then every
 * ExperimentConfig, whose remote value has trackABTestTag set. For each one it emits a
 * "prefix-value" token, and the tokens are joined with "_". prefetchExperimentKeys forces the lazy
 * key array only when premium is enabled. The keys are then computed once for this singleton.
 */
package com.stepstone.base.util

import app.api.ExperimentConfigStore
import app.search.behavior.ExperimentConfig
import app.search.behavior.FeatureFlag
import app.search.input.FeatureFlags
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SCFirebaseABCExperimentUtil
@Inject constructor(
    private val remoteConfigPreferencesRepository: ExperimentConfigStore,
    private val featureResolver: FeatureFlags
) {

    // Computed once on first access. The name is split on "_" and trailing empty segments are
    // dropped. For example, "ab_cd__" gives ["ab","cd","",""], the last non-empty index is 1, and
    // the result is ["ab","cd"]. An empty name yields an empty array.
    private val experimentKeys: Lazy<Array<String>> = lazy {
        val experimentName = remoteConfigPreferencesRepository.getExperimentName()
        val list = experimentName.split(Regex("_"))

        if (list.isNotEmpty()) {
            val range = list.indices.findLast { list[it].isNotEmpty() }
            return@lazy (range?.let { list.take(it + 1) } ?: emptyList()).toTypedArray()
        }

        emptyList<String>().toTypedArray()
    }

    private fun appendBooleanExperiments(list: MutableList<String>) {
        FeatureFlag.values()
            .filter { it.remoteValue?.trackABTestTag ?: false }
            .forEach {
                // requireNotNull cannot fail here, because the filter kept only entries with a
                // non-null remote value. The prefix is the first three characters of the remote
                // value's name, so an active flag whose name begins "SEA" gives "SEA-1".
                list.add(formatBooleanExperiment(remoteConfigPreferencesRepository.isFeatureActive(it), requireNotNull(it.remoteValue).name.take(EXPERIMENT_NAME_PREFIX_SIZE)))
            }
    }

    private fun appendIntExperiments(list: MutableList<String>) {
        ExperimentConfig.values()
            .filter { it.remoteValue?.trackABTestTag ?: false }
            .forEach {
                // Same pattern with the stored variant number, for example prefix "EXP" and
                // variant 2 give "EXP-2".
                list.add(formatIntExperiment(remoteConfigPreferencesRepository.getExperimentVariant(it), requireNotNull(it.remoteValue).name.take(EXPERIMENT_NAME_PREFIX_SIZE)))
            }
    }

    private fun formatIntExperiment(preferenceValue: Int, prefix: String) = "$prefix-$preferenceValue"

    private fun formatBooleanExperiment(preferenceValue: Boolean, prefix: String) = if (preferenceValue) {
        "$prefix-1"
    } else {
        "$prefix-0"
    }

    // Boolean tokens always come before int tokens, for example "SEA-1_EXP-2". The result is an
    // empty string when nothing is tracked.
    fun buildExperimentString(): String = ArrayList<String>().apply {
        appendBooleanExperiments(this)
        appendIntExperiments(this)
    }.joinToString("_")

    fun prefetchExperimentKeys() {
        if (!featureResolver.isPremiumEnabled()) return
        getExperimentKeys()
    }

    private fun getExperimentKeys(): Array<String> = experimentKeys.value

    companion object {
        private const val EXPERIMENT_NAME_PREFIX_SIZE = 3
    }
}
