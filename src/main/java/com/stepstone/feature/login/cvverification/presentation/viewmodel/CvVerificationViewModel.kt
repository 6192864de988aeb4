/*
 * Holds the state that the CV verification screen shares with its steps. init stores the skills
 * read from the CV as local skills. The primary button is loading and disabled until a step
 * reports that it has loaded, and a click returns it to loading while the current step is told to
 * finish through a one-shot StepAction. The skip button instead asks the step to show its finish
 * dialog.
 */
package com.stepstone.feature.login.cvverification.presentation.viewmodel

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.search2.ListResultSource
import com.stepstone.base.domain.model.ExtraProfileData
import livedata.SingleEventLiveData
import toothpick.InjectConstructor

/**
 * Shared by the CV verification activity and its steps: the parsed CV data joins the profile, the
 * activity's buttons become step actions, and the primary button follows the step's loading.
 */
@InjectConstructor
class CvVerificationViewModel(
    private val skillsListAddLocalUseCase: ListResultSource
) : ViewModel() {

    val navigationEvent = SingleEventLiveData<NavigationEvent>()
    val stepAction = SingleEventLiveData<StepAction>()

    /**
     * Starts disabled and loading, so the button cannot be pressed before the first step reports
     * itself loaded.
     */
    private val mutablePrimaryButtonState = MutableLiveData(PrimaryButtonState(loading = true, enabled = false))
    val primaryButtonState: LiveData<PrimaryButtonState> = mutablePrimaryButtonState

    /**
     * The skills read from the CV are stored as the user's local skills, where the skills step
     * lists them for the user to check.
     */
    fun init(extraProfileData: ExtraProfileData) {
        // If no skills were read from the CV, nothing is stored, so the use case never runs on an
        // empty list.
        if (extraProfileData.skills.isNotEmpty()) {
            skillsListAddLocalUseCase.execute(params = extraProfileData.skills)
        }
    }

    fun onStepLoaded() {
        // This is the default state: no text resource, not loading, and enabled. Adding or
        // removing a language re-enables the button in the same way.
        mutablePrimaryButtonState.value = PrimaryButtonState()
    }

    fun onLanguageAdded() = onStepLoaded()

    fun onLanguageRemoved() = onStepLoaded()

    /** The current step confirms what it shows; the button waits meanwhile. */
    fun onPrimaryButtonClicked() {
        mutablePrimaryButtonState.value = PrimaryButtonState(loading = true, enabled = false)
        stepAction.value = StepAction.FINISH
    }

    fun onSkipButtonClicked() {
        stepAction.value = StepAction.SHOW_FINISH_DIALOG
    }

    data class PrimaryButtonState(
        @StringRes val textRes: Int? = null,
        val loading: Boolean = false,
        val enabled: Boolean = true
    )

    enum class StepAction { SHOW_FINISH_DIALOG, FINISH }

    sealed class NavigationEvent {
        object CANCEL_NAVIGATION : NavigationEvent()
        object FINISH_SUCCESS : NavigationEvent()
        object BACK : NavigationEvent()
        data class FinishWithResult(val showSuccessToast: Boolean) : NavigationEvent()
    }
}
