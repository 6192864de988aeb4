/*
 * Holds the editable state of one alert for the edit screen and talks to the load and update use
 * cases. loadAlert replaces the stored model and pushes its criteria and frequency into LiveData.
 * saveAlert copies the current LiveData values into that model and submits it. Success emits a
 * single Done action, while failure sets the invalid-input flag, which stays set until the dialog
 * is dismissed.
 */
package com.stepstone.feature.alerts.screen.edit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import alerts.AlertEditor
import com.stepstone.base.db.model.AlertFrequency
import com.stepstone.base.domain.model.SCAlertModel
import com.stepstone.base.domain.model.SearchCriteria
import com.stepstone.feature.alerts.domain.interactor.SCLoadAlertUseCase
import com.stepstone.feature.alerts.domain.interactor.UpdateAlertWithValidationUseCase
import defaults.DEFAULT_SEARCH_CRITERIA
import livedata.SingleEventLiveData
import toothpick.InjectConstructor
import logging.Logger
import app.observer.CompletableUseCaseObserver
import app.observer.UseCaseObserver

@InjectConstructor
class EditAlertViewModel(
    private val loadAlertUseCase: SCLoadAlertUseCase,
    private val updateAlertWithValidationUseCase: UpdateAlertWithValidationUseCase,
    private val trackingRepository: alerts.AlertEditor
) : ViewModel() {

    /**
     * Starts with the default criteria so canSearch has a value before any load finishes.
     */
    val criteria = MutableLiveData<SearchCriteria>(DEFAULT_SEARCH_CRITERIA)

    val frequency = MutableLiveData<AlertFrequency?>()

    /**
     * Recomputed on every criteria change.
     */
    val canSearch: LiveData<Boolean> = criteria.map { it.isValid() }

    private val _invalidInputDialogState = MutableLiveData<Boolean>()

    val invalidInputDialogState: LiveData<Boolean> = _invalidInputDialogState

    val screenActions = SingleEventLiveData<ScreenAction>()

    /**
     * Carries the fields that are not edited on this screen, so a save keeps them. It stays the
     * default model if loading fails.
     */
    private var alertModel = SCAlertModel.createDefault()

    private fun buildAlertModel(): SCAlertModel {
        val searchCriteria = criteria.value ?: DEFAULT_SEARCH_CRITERIA

        // Frequency is copied even when null, so a null selection overwrites the loaded value.
        return alertModel.copy(searchCriteriaModel = searchCriteria, frequency = frequency.value)
    }

    private fun updateAlertModel(model: SCAlertModel) {
        // The model is stored first, so a save triggered by the LiveData updates builds from the
        // loaded alert.
        alertModel = model
        criteria.value = alertModel.searchCriteriaModel
        frequency.value = alertModel.frequency
    }

    fun loadAlert(alertId: String) {
        loadAlertUseCase.execute(object : UseCaseObserver<SCAlertModel>() {
            override fun onSuccess(t: SCAlertModel) {
                updateAlertModel(t)
            }

            // The screen keeps its default values in this case.
            override fun onError(e: Throwable) {
                // Load errors are ignored
            }
        }, alertId)
    }

    fun invalidInputDialogDismissed() {
        _invalidInputDialogState.value = false
    }

    fun trackScreen() {
        trackingRepository.clearSelection()
    }

    fun saveAlert() {
        updateAlertWithValidationUseCase.execute(object : CompletableUseCaseObserver() {
            override fun onComplete() {
                screenActions.value = ScreenAction.Done
            }

            override fun onError(e: Throwable) {
                Logger.e(e)
                // A true value opens the dialog in the activity.
                _invalidInputDialogState.value = true
            }
        }, buildAlertModel())
    }

    /**
     * Disposing both use cases stops their observers from writing to LiveData after the view model
     * is cleared.
     */
    override fun onCleared() {
        loadAlertUseCase.dispose()
        updateAlertWithValidationUseCase.dispose()
    }

    sealed class ScreenAction {
        object Done : ScreenAction()
    }
}
