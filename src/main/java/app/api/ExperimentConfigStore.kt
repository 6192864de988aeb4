/*
 * Holds experiment settings synchronously: a String name and id, plus one kind of value per key
 * type, which is FeatureFlag for on or off, FeatureFlag2 (imported as StringExperimentConfig) for
 * String parameters and ExperimentConfig for Int variants.
 */
package app.api

import app.search.behavior.ExperimentConfig
import app.search.behavior.FeatureFlag
import app.search.behavior.FeatureFlag2 as StringExperimentConfig

interface ExperimentConfigStore {
    fun setExperimentName(name: String)
    fun getExperimentName(): String

    fun setExperimentId(name: String)
    fun getExperimentId(): String

    fun setFeatureEnabled(featureConfig: FeatureFlag, enable: Boolean)
    fun isFeatureActive(featureConfig: FeatureFlag): Boolean

    fun setExperimentParameter(experimentConfig: StringExperimentConfig, param: String)
    /**
     * Nullable, unlike the other getters here, so callers must handle an absent parameter.
     */
    fun getExperimentParameter(experimentConfig: StringExperimentConfig): String?

    fun setExperimentVariant(experimentConfig: ExperimentConfig, variant: Int)
    fun getExperimentVariant(experimentConfig: ExperimentConfig): Int
}
