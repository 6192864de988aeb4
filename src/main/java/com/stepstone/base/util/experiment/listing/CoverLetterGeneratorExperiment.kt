/*
 * Exposes the cover letter feature switches from the injected feature flags. Each property is
 * worked out again on every read, so changes to a flag or to the app language take effect at once.
 * Both generator switches also require the app language to be German. The base URL comes from a
 * flag variant, with the app host as fallback.
 */
package com.stepstone.base.util.experiment.listing

import com.stepstone.base.util.HostProvider
import com.stepstone.base.util.SCLocaleUtil
import app.search.input.FeatureFlags
import app.search.behavior.FeatureFlag
import app.search.behavior.FeatureFlag2
import java.util.Locale
import toothpick.InjectConstructor

@InjectConstructor
class CoverLetterGeneratorExperiment(
    private val featureResolver: FeatureFlags,
    private val localeUtil: SCLocaleUtil,
    private val hostProvider: HostProvider
) {

    /**
     * True only when the flag is on and the language code equals Locale.GERMAN's "de". For
     * example, with the flag on and an English UI this is false.
     */
    val isCoverLetterGeneratorEnabled: Boolean
        get() = featureResolver.isFeatureEnabled(FeatureFlag.ENABLE_COVER_LETTER_GENERATOR)
            && localeUtil.getLanguage() == Locale.GERMAN.language

    val isGeneratorApiDisabled: Boolean
        get() = featureResolver.isFeatureEnabled(FeatureFlag.DISABLE_COVER_LETTER_GENERATOR_API)

    /**
     * Falls back to the app's host when the flag variant is an empty string, so callers always
     * get a non-empty value.
     */
    val baseUrl: String
        get() = featureResolver
            .getFeatureVariant(FeatureFlag2.COVER_LETTER_GENERATOR_BASE_URL)
            .ifEmpty {
                hostProvider.getHost()
            }

    val isCoverLetterManagementEnabled: Boolean
        get() = featureResolver
            .isFeatureEnabled(FeatureFlag.ENABLE_COVER_LETTER_MANAGEMENT)

    /**
     * Uses the same German-only rule as isCoverLetterGeneratorEnabled, but is driven by its own
     * flag, so either can be on without the other.
     */
    val isCoverLetterGeneratorFromListingEnabled: Boolean
        get() = featureResolver.isFeatureEnabled(FeatureFlag.ENABLE_COVER_LETTER_GENERATOR_FROM_LISTING)
            && localeUtil.getLanguage() == Locale.GERMAN.language
}
