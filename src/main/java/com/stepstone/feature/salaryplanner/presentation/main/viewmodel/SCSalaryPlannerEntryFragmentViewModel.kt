/*
 * Asks the server for the logged-in user's survey when initialized and publishes whether it is
 * available. An empty result posts false, and a successful one posts the survey's enabled flag.
 * Errors are only logged, so the LiveData keeps no value and the observing fragment never
 * navigates.
 */
package com.stepstone.feature.salaryplanner.presentation.main.viewmodel

import androidx.lifecycle.MutableLiveData
import com.stepstone.base.util.SCUserProvider
import com.stepstone.base.util.rx.SingleObserver
import com.stepstone.feature.salaryplanner.common.viewmodel.SCLifecycleViewModel
import com.stepstone.feature.salaryplanner.domain.survey.interactor.SCGetSurveyFromServerUseCase
import logging.Logger
import survey.SurveyResult
import toothpick.InjectConstructor

@InjectConstructor
class SCSalaryPlannerEntryFragmentViewModel(
    private val getSurveyUseCase: SCGetSurveyFromServerUseCase,
    private val userProvider: SCUserProvider
) : SCLifecycleViewModel() {

    /**
     * Inner, so that its callbacks can write to the enclosing view model's surveyAvailable.
     */
    inner class SurveyObserver : SingleObserver<SurveyResult>() {

        override fun handleError(throwable: Throwable) {
            super.handleError(throwable)
            Logger.d(throwable)
        }

        override fun onSuccess(result: SurveyResult) {
            super.onSuccess(result)
            when (result) {
                is SurveyResult.Empty -> surveyAvailable.value = false
                is SurveyResult.Success -> surveyAvailable.value = result.survey.enabled
            }
        }
    }

    private val surveyAvailable = MutableLiveData<Boolean>()
    /**
     * The mutable type is exposed, so callers can also write the value.
     */
    fun getSurveyAvailable(): MutableLiveData<Boolean> = surveyAvailable

    override fun onInitialize() {
        super.onInitialize()
        // The user id is null when no user is logged in, and it is passed on to the use case
        // unchanged.
        getSurveyUseCase(SurveyObserver(), userProvider.currentLoggedUser()?.id)
    }
}
