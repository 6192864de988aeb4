/*
 * Builds the listing screen's action bar by giving a ListingActivity, plus this singleton's
 * injected experiments, listing repository and feature flags, to a new ListingMenuController.
 */
package com.stepstone.feature.listingscreen.presentation.listing.screenconfiguration

import app.api.ListingRepository

import app.search.input.FeatureFlags

import com.stepstone.base.util.experiment.listing.CoverLetterGeneratorExperiment
import com.stepstone.base.util.experiment.listing.ReportThirdPartyContentExperiment
import com.stepstone.feature.listingscreen.presentation.listing.ListingActivity

import javax.inject.Singleton

import toothpick.InjectConstructor

import cyrorel.ListingActionBar
import cyrorel.ListingMenuController

@Singleton
@InjectConstructor
class ListingActivityScreenConfigurationFactory(
    private val coverLetterGeneratorExperiment: CoverLetterGeneratorExperiment,
    private val listingLocalRepository: ListingRepository,
    private val reportThirdPartyContentExperiment: ReportThirdPartyContentExperiment,
    private val featureResolver: FeatureFlags,
) {
    /**
     * Creates a new ListingMenuController on every call, so each activity gets its own controller
     * while the four collaborators held by this singleton are shared by all of them.
     */
    fun createScreenConfiguration(
        listingActivity: ListingActivity,
    ): ListingActionBar = ListingMenuController(
        listingActivity,
        coverLetterGeneratorExperiment,
        listingLocalRepository,
        reportThirdPartyContentExperiment,
        featureResolver,
    )
}
