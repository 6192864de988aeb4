/*
 * Binds the shared chip-list logic to job locations. The base class gets the location use cases
 * for loading, creating and deleting chips. This subclass supplies the job-location configuration
 * and reports each successfully created chip to profile event tracking.
 */
package com.stepstone.feature.profile.presentation.workpreferences.viewmodel

import app.api.FeatureFlagsStore
import app.api.ProfileEventTrackingRepository
import com.stepstone.feature.profile.domain.interactor.CreateJobLocationUseCase
import com.stepstone.feature.profile.domain.interactor.DeleteJobLocationUseCase
import com.stepstone.feature.profile.domain.interactor.TrackJobLocationUseCase
import com.stepstone.feature.profile.presentation.workpreferences.WorkPreferencesConfigurationFactory
import com.stepstone.feature.profile.utils.ChipModelFactory
import wu.WorkPreferencesConfig
import app.search.input.FeatureFlags
import toothpick.InjectConstructor

/**
 * The constructor parameters named for job titles carry the job-location use cases. They are
 * passed on to the base in its own order of track, delete, create, so the order of the arguments
 * here must match that signature.
 */
@InjectConstructor
internal class JobLocationViewModel(
    featureResolver: FeatureFlags,
    chipFactory: ChipModelFactory,
    profileSectionNotice: FeatureFlagsStore,
    private val profileEventTracking: ProfileEventTrackingRepository,
    trackJobTitlesUseCase: TrackJobLocationUseCase,
    createJobTitleUseCase: CreateJobLocationUseCase,
    deleteJobTitleUseCase: DeleteJobLocationUseCase,
    private val configurationFactory: WorkPreferencesConfigurationFactory,
) : BaseJobViewModel(
    featureResolver,
    chipFactory,
    profileSectionNotice,
    trackJobTitlesUseCase,
    deleteJobTitleUseCase,
    createJobTitleUseCase
) {

    override fun createConfiguration(): WorkPreferencesConfig =
        configurationFactory.jobLocationConfig()

    override fun trackChipAdded() {
        profileEventTracking.trackJobLocationChipAdded()
    }
}
