/*
 * ViewModel exposing one LiveData of State. It is fed by a single preload call started with
 * startLoading and released in onCleared.
 */
package com.stepstone.feature.apply.presentation.bottomsheet.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.stepstone.questionnaire.domain.interactor.ScreeningQuestionsPreloadUseCase

/**
 * The apply loading screen: fetches the listing's screening questions before the native form is
 * shown; [State.Loaded] tells whether the listing has any.
 */
class ApplyLoadingViewModel(
    private val screeningQuestionsPreloadUseCase: ScreeningQuestionsPreloadUseCase,
) : ViewModel() {

    sealed class State {
        data class Loaded(val isLoadingCompleted: Boolean) : State()

        object Error : State()
    }

    private val state = MutableLiveData<State>()

    fun state(): LiveData<State> = state

    /**
     * Each of the three actions writes state through setValue, so they must run on the main
     * thread. The success action reports Loaded(true), the complete action Loaded(false), and a
     * failure Error. Calling this again starts another preload on the same use case.
     */
    fun startLoading(listingId: String) {
        screeningQuestionsPreloadUseCase.executeWithActions(
            ScreeningQuestionsPreloadUseCase.Params(listingId),
            successAction = { state.value = State.Loaded(isLoadingCompleted = true) },
            errorAction = { state.value = State.Error },
            completeAction = { state.value = State.Loaded(isLoadingCompleted = false) },
        )
    }

    /**
     * Disposing before super.onCleared stops any running preload, so no action writes state after
     * the ViewModel is gone.
     */
    override fun onCleared() {
        screeningQuestionsPreloadUseCase.dispose()
        super.onCleared()
    }
}
