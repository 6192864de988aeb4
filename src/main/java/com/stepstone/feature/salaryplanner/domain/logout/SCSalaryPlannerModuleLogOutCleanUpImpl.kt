/*
 * Registers as a LogOutCleanUp, and cleanUp runs SCDeleteStoredSurveyUseCase to delete the stored
 * survey.
 */
package com.stepstone.feature.salaryplanner.domain.logout

import com.stepstone.base.domain.interactor.logout.LogOutUseCase
import com.stepstone.feature.salaryplanner.domain.survey.interactor.SCDeleteStoredSurveyUseCase
import toothpick.InjectConstructor

/**
 * On log-out the survey kept on the device is deleted, so the next user starts anew.
 */
@InjectConstructor
class SCSalaryPlannerModuleLogOutCleanUpImpl(
    private val deleteStoredSurveyUseCase: SCDeleteStoredSurveyUseCase
) : LogOutUseCase.LogOutCleanUp {

    override fun cleanUp() {
        // Calls the use case's invoke, which takes no arguments; nothing is returned from cleanUp.
        deleteStoredSurveyUseCase()
    }
}
