/*
 * Drives the education section of the profile screen. loadEducation fetches the education model
 * into the education LiveData and publishes screen states, while click handlers emit one-shot
 * EducationEvent values through a SingleEventLiveData. Loading and deleting both set Loading, then
 * Idle when the use case answers, then either Content built from the stored model or an error
 * state. A deletion removes the item from the stored model in place and does not reload.
 * getQualifications and showContent dereference education.value with !!, so requestAddEducation
 * and onEditClick need a successful load first.
 */
package com.stepstone.feature.profile.presentation.education.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.android.volley.NoConnectionError
import com.stepstone.base.domain.interactor.SCDeleteEducationUseCase
import com.stepstone.base.domain.interactor.SCGetEducationUseCase
import com.stepstone.base.domain.model.SCEducationItemModel
import com.stepstone.base.domain.model.SCEducationModel
import com.stepstone.base.domain.model.SCQualificationsDictionaryModel
import app.api.ProfileEventTrackingRepository
import livedata.SingleEventLiveData
import logging.Logger
import app.ui.callbacks.ScreenCallbacks
import toothpick.InjectConstructor

@InjectConstructor
class SCEducationViewModel constructor(
    private val getEducationUseCase: SCGetEducationUseCase,
    private val deleteEducationUseCase: SCDeleteEducationUseCase,
    private val profilePageViewTrackingRepository: ScreenCallbacks,
    private val profileEventTrackingRepository: ProfileEventTrackingRepository
) : ViewModel() {

    private val events: SingleEventLiveData<EducationEvent> = SingleEventLiveData()

    /**
     * Property initializers run in declaration order, and mutableScreenState is declared below, so
     * lazy keeps this from capturing null; it exposes the same instance read-only.
     */
    val screenState: LiveData<ScreenState> by lazy { mutableScreenState }

    internal val mutableScreenState: MutableLiveData<ScreenState> = MutableLiveData<ScreenState>()

    val education: MutableLiveData<SCEducationModel> = MutableLiveData<SCEducationModel>()

    private fun getQualifications() = education.value!!.qualifications.orEmpty()

    // A Volley error wrapped as the cause is reported as a network error.
    private fun handleError(error: Throwable) {
        // A NoConnectionError thrown directly, or any other cause including a null one, falls to
        // the generic Error state.
        when (error.cause) {
            is NoConnectionError -> mutableScreenState.value = ScreenState.NetworkError
            else -> mutableScreenState.value = ScreenState.Error
        }
    }

    /**
     * Loading is cleared to Idle before the local removal and Content, so observers see Loading,
     * Idle, then Content or an error.
     */
    private fun deleteEducation(educationId: Int) {
        showLoading()
        deleteEducationUseCase.executeWithActions(
            educationId,
            completeAction = {
                hideLoadingState()
                removeEducationItem(educationId)
                showContent()
            },
            errorAction = {
                hideLoadingState()
                Logger.e(it)
                handleError(it)
            }
        )
    }

    private fun removeEducationItem(educationId: Int) {
        education.run {
            // For items with ids 1, 2, 3 and educationId 2, the list becomes [1, 3]; an unknown id
            // keeps the list but still re-sets the value, which notifies observers.
            val educationItems = value?.educations?.filter { it.id != educationId }
            value = value?.copy(educationItems)
        }
    }

    private fun showContent() {
        mutableScreenState.value = ScreenState.Content(education.value!!)
    }

    private fun showLoading() {
        mutableScreenState.value = ScreenState.Loading
    }

    fun loadEducation() {
        showLoading()
        getEducationUseCase.executeWithActions(
            successAction = {
                hideLoadingState()
                education.value = it
                showContent()
            },
            errorAction = {
                hideLoadingState()
                Logger.e(it)
                handleError(it)
            }
        )
    }

    fun getEvents(): SingleEventLiveData<EducationEvent> {
        return events
    }

    /**
     * Tracking happens before the use case runs, so it is recorded even if the deletion later
     * fails.
     */
    fun onDeleteConfirmed(educationId: Int) {
        profileEventTrackingRepository.trackDeleteConfirmed()
        deleteEducation(educationId)
    }

    fun requestAddEducation() {
        events.value = EducationEvent.ShowQualifications(getQualifications())
    }

    private fun hideLoadingState() {
        mutableScreenState.value = ScreenState.Idle
    }

    fun onEditClick(educationItem: SCEducationItemModel) {
        profileEventTrackingRepository.trackEditClick()
        events.value = EducationEvent.EditEducation(educationItem, getQualifications())
    }

    /**
     * Only asks the view to confirm; the actual deletion goes through onDeleteConfirmed.
     */
    fun onDeleteClick(educationItem: SCEducationItemModel) {
        events.value = EducationEvent.DeleteEducation(educationItem)
    }

    /**
     * Disposes the load use case when the view model is destroyed so its callbacks no longer reach
     * this instance.
     */
    public override fun onCleared() {
        super.onCleared()
        getEducationUseCase.dispose()
    }

    fun trackPageView() {
        profilePageViewTrackingRepository.onCleared()
    }

    /**
     * One-shot navigation requests; both qualification-carrying events take the list from the
     * loaded model, empty if it has none.
     */
    sealed class EducationEvent {
        class ShowQualifications(val educationQualifications: List<SCQualificationsDictionaryModel>) : EducationEvent()
        class EditEducation(
            val educationItem: SCEducationItemModel,
            val educationQualifications: List<SCQualificationsDictionaryModel>
        ) : EducationEvent()

        class DeleteEducation(val educationItem: SCEducationItemModel) : EducationEvent()
    }

    /**
     * Idle is set between Loading and the outcome, so Content, Error and NetworkError always
     * follow an Idle update.
     */
    sealed class ScreenState {
        object Idle : ScreenState()
        class Content(val education: SCEducationModel) : ScreenState()
        object Error : ScreenState()
        object Loading : ScreenState()
        object NetworkError : ScreenState()
    }
}
