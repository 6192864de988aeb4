/*
 * Binds the shared chip-list logic to job titles and, when isAdsEnabled is true at construction,
 * also starts a work-preferences synchronization. The configuration comes from the job-title
 * config, and each successful create is reported to profile event tracking.
 */
package com.stepstone.feature.profile.presentation.workpreferences.viewmodel

import app.api.FeatureFlagsStore
import app.api.ProfileEventTrackingRepository
import com.stepstone.feature.profile.domain.interactor.CreateJobTitleUseCase
import com.stepstone.feature.profile.domain.interactor.DeleteJobTitleUseCase
import com.stepstone.feature.profile.domain.interactor.SynchronizeWorkPreferencesUseCase
import com.stepstone.feature.profile.domain.interactor.TrackJobTitlesUseCase
import com.stepstone.feature.profile.presentation.workpreferences.WorkPreferencesConfigurationFactory
import com.stepstone.feature.profile.utils.ChipModelFactory
import wu.WorkPreferencesConfig
import app.search.input.FeatureFlags
import toothpick.InjectConstructor

@InjectConstructor
internal class JobTitleViewModel(
    featureResolver: FeatureFlags,
    synchronizeWorkPreferencesUseCase: SynchronizeWorkPreferencesUseCase,
    chipFactory: ChipModelFactory,
    private val profileEventTracking: ProfileEventTrackingRepository,
    profileSectionNotice: FeatureFlagsStore,
    trackJobTitlesUseCase: TrackJobTitlesUseCase,
    createJobTitleUseCase: CreateJobTitleUseCase,
    deleteJobTitleUseCase: DeleteJobTitleUseCase,
    private val configurationFactory: WorkPreferencesConfigurationFactory,
) : BaseJobViewModel(
    featureResolver,
    chipFactory,
    profileSectionNotice,
    trackJobTitlesUseCase,
    deleteJobTitleUseCase,
    createJobTitleUseCase
) {

    /**
     * This runs after the base init, so loadSavedChips has already subscribed to the tracking
     * stream when synchronization starts. With the flag off, the base posts an empty list and no
     * synchronization runs.
     */
    init {
        if (featureResolver.isAdsEnabled()) {
            synchronizeWorkPreferencesUseCase.execute()
        }
    }

    /**
     * This depends on configurationFactory, which is set only after the base constructor finishes,
     * so the base must not call this method during its own init.
     */
    override fun createConfiguration(): WorkPreferencesConfig =
        configurationFactory.jobTitleConfig()

    override fun trackChipAdded() {
        profileEventTracking.trackJobTitleChipAdded()
    }
}
