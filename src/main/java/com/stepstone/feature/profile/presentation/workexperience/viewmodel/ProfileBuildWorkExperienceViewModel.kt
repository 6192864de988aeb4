/*
 * Extends WorkExperienceViewModel2 for the profile build flow: it saves a new work-experience
 * entry through createWorkExperienceUseCase and saves an edited one through
 * updateWorkExperienceUseCase. Adding or editing closes the picker and starts the use case with a
 * fresh observer. On completion or error, the observer reopens the picker and emits a ScreenEvent.
 * Lifecycle, back, close and job-title hooks add tracking calls around the base behaviour.
 */
package com.stepstone.feature.profile.presentation.workexperience.viewmodel

import actions.ActionCallback
import app.api.ProfileEventTrackingRepository
import app.rx.SilentCompletableObserver
import com.stepstone.base.core.common.data.SCResourcesRepository
import com.stepstone.base.domain.interactor.SCCreateWorkExperienceUseCase
import com.stepstone.base.domain.interactor.SCUpdateWorkExperienceUseCase
import com.stepstone.base.domain.model.WorkExperienceModel
import com.stepstone.feature.workexperience.presentation.model.WorkExperienceDateMapper
import com.stepstone.feature.workexperience.presentation.model.WorkExperienceModelMapper
import com.stepstone.feature.workexperience.utils.SCMonthAndYearProvider
import toothpick.InjectConstructor
import workexperience.viewmodel.WorkExperienceViewModel2
import workexperience.viewmodel.WorkExperienceViewModel2.ScreenEvent
import workexperience.viewmodel.WorkExperienceViewModel2.PickerState

@InjectConstructor
internal class ProfileBuildWorkExperienceViewModel(private val createWorkExperienceUseCase: com.stepstone.base.domain.interactor.SCCreateWorkExperienceUseCase,
                                                   private val updateWorkExperienceUseCase: com.stepstone.base.domain.interactor.SCUpdateWorkExperienceUseCase,
                                                   resourceRepository: SCResourcesRepository,
                                                   private val profilePageViewTrackingRepository: ActionCallback,
                                                   private val profileEventTrackingRepository: ProfileEventTrackingRepository,
                                                   workExperienceUiMapper: WorkExperienceModelMapper,
                                                   dateMapper: WorkExperienceDateMapper,
                                                   monthAndYearProvider: com.stepstone.feature.workexperience.utils.SCMonthAndYearProvider)
    : WorkExperienceViewModel2(workExperienceUiMapper, dateMapper, monthAndYearProvider, resourceRepository) {

    private fun trackExit() {
        profileEventTrackingRepository.trackExit()
    }


    /**
     * Does not call the base onResume; its only effect is the exit tracking call.
     */
    override fun onResume() {
        trackExit()
    }

    /**
     * The base back handling runs first, then the back press is tracked.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        profileEventTrackingRepository.trackBackPressed()
    }

    /**
     * Calls onCancel only for new entries and has no base behaviour.
     */
    override fun onCloseClicked() {
        if (isNewEntry) {
            profilePageViewTrackingRepository.onCancel()
        }
    }

    /**
     * The picker is closed while the request runs, and each call gets its own CreateObserver,
     * which reopens the picker when the request ends.
     */
    override fun onAddExperience(workExperience: WorkExperienceModel) {
        pickerState.value = PickerState.Closed

        createWorkExperienceUseCase.execute(CreateObserver(), workExperience)
    }

    override fun onJobTitleChanged(jobTitle: String) {
        super.onJobTitleChanged(jobTitle)
        profileEventTrackingRepository.trackJobTitleChanged()
    }

    /**
     * Same order as onAddExperience, but updateWorkExperienceUseCase does the work and an
     * UpdateObserver gets the result.
     */
    override fun onEditExperience(workExperience: WorkExperienceModel) {
        pickerState.value = PickerState.Closed
        updateWorkExperienceUseCase.execute(UpdateObserver(), workExperience)
    }

    /**
     * Uses the same success and error helpers as creation, but a completed update sends no
     * tracking event.
     */
    inner class UpdateObserver : SilentCompletableObserver() {

        override fun onError(e: Throwable) {
            showCreateError()
        }

        override fun onComplete() {
            showCreateSuccess()
        }
    }

    inner class CreateObserver : SilentCompletableObserver() {

        override fun onError(e: Throwable) {
            showCreateError()
        }

        /**
         * Only a completed creation is tracked as an added work experience.
         */
        override fun onComplete() {
            showCreateSuccess()
            profileEventTrackingRepository.trackWorkExperienceAdded()
        }
    }


    /**
     * Success and error both reopen the picker; they differ only in the event emitted,
     * HideSuggestions here and ShowNothing below.
     */
    private fun showCreateSuccess() {
        pickerState.value = PickerState.Open
        emitEvent { ScreenEvent.HideSuggestions }
    }

    private fun showCreateError() {
        pickerState.value = PickerState.Open
        emitEvent { ScreenEvent.ShowNothing }
    }

}
