/*
 * Loads and deletes the user's work experience entries through two use cases and keeps the current
 * list in workExperience. It reports progress through screenState and one-shot navigation events.
 * Each load or delete first sets the loading state. On completion it sets the idle state, then
 * either publishes the list as content or maps the error. A failure whose cause is a connection
 * error shows the no-connection state. An auth failure becomes a session-expired navigation event,
 * and any other failure shows the unknown error state.
 */
package com.stepstone.feature.workexperience.presentation.viewmodel

import actions.ActionCallback
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.api.ProfileEventTrackingRepository
import com.android.volley.AuthFailureError
import com.stepstone.base.domain.interactor.SCDeleteWorkExperienceUseCase
import com.stepstone.base.domain.interactor.SCGetWorkExperienceUseCase
import com.stepstone.base.domain.model.WorkExperienceModel
import livedata.SingleEventLiveData
import logging.Logger
import toothpick.InjectConstructor

@InjectConstructor
class WorkExperienceViewModel(
    private val getWorkExperienceUseCase: SCGetWorkExperienceUseCase,
    private val deleteWorkExperienceUseCase: SCDeleteWorkExperienceUseCase,
    private val workExperiencePageViewTrackingRepository: ActionCallback,
    private val profileEventTrackingRepository: ProfileEventTrackingRepository,
) : ViewModel() {

    /**
     * One-shot events for the view: close, edit, delete confirmation and session expiry.
     */
    val navigationEvents = SingleEventLiveData<NavigationEvent>()

    /**
     * Lazily returns the same object as mutableScreenState, so observers see every value set on it
     * while the type hides the setter.
     */
    val screenState: LiveData<ScreenState> by lazy {
        mutableScreenState
    }
    internal val mutableScreenState = MutableLiveData<ScreenState>()

    /**
     * Seeded with an empty list, so the value is non-null before the first load, which the !! in
     * publishContent relies on.
     */
    val workExperience = MutableLiveData<List<WorkExperienceModel>>().apply {
        value = emptyList()
    }

    fun loadWorkExperience() {
        // Observers see LoadingState, then IdleState from the callback, then ContentState or an
        // error.
        showLoading()
        getWorkExperienceUseCase.executeWithActions(
            successAction = {
                this.hideLoading()
                workExperience.value = it
                publishContent()
            },
            errorAction = {
                this.hideLoading()
                Logger.error(it)
                it.mapErrorState()
            }
        )
    }

    /**
     * Tracks the click before the delete starts; the earlier onDeleteClicked only emits
     * DeleteEvent so the view can ask for confirmation.
     */
    fun onDeleteConfirmed(id: Int) {
        profileEventTrackingRepository.trackDeleteClicked()
        performDelete(id)
    }

    fun onCloseClicked() {
        profileEventTrackingRepository.trackCloseClicked()
        navigationEvents.value = NavigationEvent.CloseEvent
    }

    fun onEditClicked(workExperience: WorkExperienceModel) {
        profileEventTrackingRepository.trackEditClicked()
        navigationEvents.value = NavigationEvent.EditEvent(workExperience)
    }

    /**
     * Unlike edit and close, no tracking call is made here.
     */
    fun onDeleteClicked(workExperience: WorkExperienceModel) {
        navigationEvents.value = NavigationEvent.DeleteEvent(workExperience)
    }

    override fun onCleared() {
        super.onCleared()
        getWorkExperienceUseCase.dispose()
    }

    fun trackPageView() {
        workExperiencePageViewTrackingRepository.onConfirm()
    }

    private fun performDelete(id: Int) {
        showLoading()
        deleteWorkExperienceUseCase.executeWithActions(
            id,
            {
                this.hideLoading()
                // The entry is dropped from the in-memory list instead of reloading; for example,
                // ids [3, 5, 7] with id 5 leave [3, 7], which publishContent then emits.
                removeFromList(id)
                publishContent()
            },
            {
                this.hideLoading()
                Logger.error(it)
                it.mapErrorState()
            })
    }

    /**
     * Branches on the throwable's cause rather than the throwable itself; a null or unmatched
     * cause leads to UnknownErrorState.
     */
    private fun Throwable.mapErrorState() {

        when (cause) {
            is com.android.volley.NoConnectionError -> {
                mutableScreenState.value = ScreenState.NoConnectionState
            }
            is AuthFailureError -> navigationEvents.value = NavigationEvent.SessionExpiredEvent
            else -> mutableScreenState.value = ScreenState.UnknownErrorState
        }
    }

    private fun removeFromList(id: Int) {
        // The safe call keeps a null list null; every entry with a matching id is removed.
        workExperience.value = workExperience.value?.filter { e -> return@filter e.id != id }
    }

    /**
     * Switches the screen to the loading state
     */
    private fun showLoading() {
        mutableScreenState.value = ScreenState.LoadingState
    }

    /**
     * Switches the screen to the idle state, whether it was loading before or not
     */
    private fun hideLoading() {
        mutableScreenState.value = ScreenState.IdleState
    }

    /**
     * Shows the UI with the current work experience list
     */
    private fun publishContent() {
        // Emits whatever list workExperience holds now; !! throws if its value is null.
        mutableScreenState.value = ScreenState.ContentState(workExperience = workExperience.value!!)
    }

    sealed class NavigationEvent {
        object CloseEvent : NavigationEvent()
        object SessionExpiredEvent : NavigationEvent()
        class DeleteEvent(val workExperience: WorkExperienceModel) : NavigationEvent()
        class EditEvent(val workExperience: WorkExperienceModel) : NavigationEvent()
    }

    sealed class ScreenState {
        object IdleState : ScreenState()
        object UnknownErrorState : ScreenState()
        object NoConnectionState : ScreenState()
        object LoadingState : ScreenState()
        class ContentState(val workExperience: List<WorkExperienceModel>) : ScreenState()
    }
}
