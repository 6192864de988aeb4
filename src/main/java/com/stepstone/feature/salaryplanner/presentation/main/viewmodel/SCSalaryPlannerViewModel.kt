/*
 * A thin view model that forwards the activity's requests: survey deletion goes to its use case,
 * and the explanation sheet flag goes to the settings store. It keeps no state of its own, so
 * repeated calls simply repeat the delegated work.
 */
package com.stepstone.feature.salaryplanner.presentation.main.viewmodel

import com.stepstone.feature.salaryplanner.common.viewmodel.SCLifecycleViewModel
import com.stepstone.feature.salaryplanner.domain.survey.interactor.SCDeleteStoredSurveyUseCase
import features.FeatureFlag
import app.api.SettingsStore as PreferencesRepository
import toothpick.InjectConstructor

@InjectConstructor
class SCSalaryPlannerViewModel(
    private val deleteStoredSurveyUseCase: SCDeleteStoredSurveyUseCase,
    private val preferencesRepository: PreferencesRepository
) : SCLifecycleViewModel() {

    fun deleteStoredSurvey() {
        deleteStoredSurveyUseCase()
    }

    // Stores false for the explanation sheet flag
    fun markExplanationSheetDisplayed() {
        preferencesRepository.setFeatureFlag(FeatureFlag.EXPLANATION_SHEET_DISPLAYED, false)
    }
}
