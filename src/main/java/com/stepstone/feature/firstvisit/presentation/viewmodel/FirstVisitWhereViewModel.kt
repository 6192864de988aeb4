/*
 * Holds the location step's criteria: each change or submission stores the model and echoes it to
 * the view as a one-shot OnCriteriaChanged action. A reset first tracks a clearing event, then
 * empties the criteria and posts Reset. Page views and resets go to separate tracking sources.
 */
package com.stepstone.feature.firstvisit.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.model.AutoSuggestModel
import tracking.EventLogger
import tracking.EventTrackingRepository
import livedata.SingleEventLiveData
import toothpick.InjectConstructor

@InjectConstructor
internal class FirstVisitWhereViewModel(
    private val firstVisitPageViewTrackingRepository: EventLogger,
    private val firstVisitEventTrackingRepository: EventTrackingRepository
) : ViewModel() {

    val actions = SingleEventLiveData<WhereAction>()
    /**
     * Mutable only inside; the view reads it through autoSuggestStateLive.
     */
    private val autoSuggestState = MutableLiveData<AutoSuggestModel>(AutoSuggestModel("", null, null))
    val autoSuggestStateLive: LiveData<AutoSuggestModel> = autoSuggestState

    fun onCriteriaChanged(autoSuggestModel: AutoSuggestModel) {
        autoSuggestState.value = autoSuggestModel
        actions.value = WhereAction.OnCriteriaChanged(
            autoSuggestModel
        )
    }

    /**
     * Ends in the same stored model and action as onCriteriaChanged.
     */
    fun onCriteriaSubmitted(autoSuggestModel: AutoSuggestModel) {
        autoSuggestState.value = autoSuggestModel
        actions.value = WhereAction.OnCriteriaChanged(
            autoSuggestModel
        )
    }

    fun onReset() {
        // The clearing event is tracked before the criteria are emptied and Reset is posted.
        trackEventReset()
        autoSuggestState.value = AutoSuggestModel()
        actions.value = WhereAction.Reset
    }

    sealed class WhereAction {
        data class OnCriteriaChanged(val autoSuggestModel: AutoSuggestModel) : WhereAction()
        object Reset : WhereAction()
    }

    fun trackPageView() {
        firstVisitPageViewTrackingRepository.trackWhere()
    }

    fun trackEventReset() {
        firstVisitEventTrackingRepository.trackCriteriaCleared()
    }
}
