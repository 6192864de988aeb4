/*
 * Answers apply-form feature questions, mostly from feature flags, and takes the cover letter
 * generator setting from an experiment object. Every call asks its source again, since this class
 * caches nothing.
 */
package com.stepstone.feature.apply.presentation.bottomsheet.configuration

import app.search.behavior.FeatureFlag
import app.search.input.FeatureFlags
import com.stepstone.base.util.experiment.listing.CoverLetterGeneratorExperiment
import toothpick.InjectConstructor

@InjectConstructor
class ApplyNativeConfiguration(
    private val featureResolver: FeatureFlags,
    private val coverLetterGeneratorExperiment: CoverLetterGeneratorExperiment
) {

    fun isOptionalCoverLetterEnabled() = featureResolver.isFeatureEnabled(FeatureFlag.OPTIONAL_COVER_LETTER)

    fun isPersonalInfoEditable() = featureResolver.isFeatureEnabled(FeatureFlag.PERSONAL_INFO_EDITABLE)

    /**
     * True when either CV management flag is on, the file-manager one or the profile one.
     */
    fun shouldManageCv() = featureResolver.isFeatureEnabled(FeatureFlag.SHOULD_MANAGE_CV_VIA_FILE_MANAGER) ||
        featureResolver.isFeatureEnabled(FeatureFlag.SHOULD_MANAGE_CV_VIA_PROFILE)

    fun isCoverLetterEnabled() = featureResolver.isFeatureEnabled(FeatureFlag.COVER_LETTER)

    /**
     * Read from the experiment's property instead of a feature flag, so it is not affected by the
     * flags above.
     */
    fun isCoverLetterGeneratorEnabled() = coverLetterGeneratorExperiment.isCoverLetterGeneratorEnabled

    fun shouldManageOtherDocsViaFileManager() = featureResolver.isFeatureEnabled(FeatureFlag.SHOULD_MANAGE_OTHER_DOCS_VIA_FILE_MANAGER)

    fun shouldShowRegistrationQuestionnaire() =
        featureResolver.isFeatureEnabled(FeatureFlag.SHOW_REGISTRATION_QUESTIONNAIRE)
}
