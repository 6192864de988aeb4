package com.stepstone.feature.salaryplanner.presentation.main.viewmodel

import com.stepstone.feature.salaryplanner.common.viewmodel.SCLifecycleViewModel
import com.stepstone.feature.salaryplanner.domain.survey.interactor.SCDeleteStoredSurveyUseCase
import flags.FeatureFlag
import preferences.PreferencesRepository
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
        preferencesRepository.putBoolean(FeatureFlag.EXPLANATION_SHEET_DISPLAYED, false)
    }
}
