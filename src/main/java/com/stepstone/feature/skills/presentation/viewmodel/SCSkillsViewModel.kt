/*
 * Drives the skills screen state. On creation it posts Loading and starts a sync. After that, each
 * list of local skills is posted to LiveData as Empty or Content. SyncObserver receives the sync
 * result, logs it and, when asked, starts listening for local skill changes through
 * SkillsObserver; only a LogoutError posts Error instead. Adding a skill stores it locally and
 * tracks it, and clearing the view model disposes the skills listener.
 */
package com.stepstone.feature.skills.presentation.viewmodel

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.stepstone.feature.skills.domain.interactor.SCListenForSkillsUseCase
import com.stepstone.feature.skills.domain.interactor.SCSkillsAddLocalUseCase
import com.stepstone.feature.skills.domain.interactor.SCSkillsSynchronisationUseCase
import app.error.LogoutError
import logging.Logger
import app.model.SkillModel
import app.rx.SilentSingleObserver
import app.rx.SilentObservableObserver
import repository.SkillsEventTrackingRepository
import repository.SkillsPageViewTrackingRepository
import toothpick.InjectConstructor

@InjectConstructor
class SCSkillsViewModel(
    private val listenForSkillsUseCase: SCListenForSkillsUseCase,
    private val skillsPageViewTrackingRepository: SkillsPageViewTrackingRepository,
    private val skillsSynchronisationUseCase: SCSkillsSynchronisationUseCase,
    private val skillAddLocalUseCase: SCSkillsAddLocalUseCase,
    private val skillsEventTrackingRepository: SkillsEventTrackingRepository
) : ViewModel() {

    @VisibleForTesting
    internal val mutableScreenState = MutableLiveData<ScreenState>()

    /**
     * Exposes mutableScreenState typed as read-only LiveData, so only this class can post states.
     */
    val screenState: LiveData<ScreenState> by lazy { mutableScreenState }

    init {
        // Loading is posted before the sync starts so the screen has a state while it runs;
        // postValue hands it to observers on the main thread.
        postLoading()
        synchroniseSkills(true)
    }

    fun addSkill(skillName: String) {
        skillAddLocalUseCase.execute(params = skillName)
        skillsEventTrackingRepository.trackSkillAdded()
    }

    fun synchroniseSkills(observeSkillChanges: Boolean) {
        // With false the sync still runs but starts no new listener, so updated skills reach the
        // screen only through a listener started earlier.
        skillsSynchronisationUseCase.execute(SyncObserver(observeSkillChanges))
    }

    fun trackPageView() {
        skillsPageViewTrackingRepository.trackPageView()
    }

    override fun onCleared() {
        super.onCleared()
        // Stops the skills stream so SkillsObserver no longer posts states once the view model is
        // gone.
        listenForSkillsUseCase.dispose()
    }

    private inner class SyncObserver(private val subscribeToSkillChanges: Boolean) :
        SilentSingleObserver<Boolean>() {

        override fun onSuccess(result: Boolean) {
            onSyncFinished(result)
        }

        /**
         * Only a logout error shows the error state; any other error is treated as a failed sync, so
         * local skills are still shown.
         */
        override fun onError(throwable: Throwable) {
            when (throwable) {
                is LogoutError -> mutableScreenState.postValue(ScreenState.Error)
                else -> onSyncFinished(false)
            }
        }

        private fun onSyncFinished(success: Boolean) {
            Logger.d("Skills synchronisation finished with success: $success")
            if (subscribeToSkillChanges) {
                listenForSkillsUseCase.execute(SkillsObserver())
            }
        }
    }

    private inner class SkillsObserver : SilentObservableObserver<List<SkillModel>>() {

        override fun onNext(skills: List<SkillModel>) {
            Logger.d("Latest local skills: $skills")
            postSkills(skills)
        }

    }

    private fun postSkills(skills: List<SkillModel>) {
        // An empty list maps to Empty, never to Content with no items: an empty list gives Empty,
        // and one skill gives Content with that one skill.
        mutableScreenState.postValue(if (skills.isEmpty()) ScreenState.Empty else ScreenState.Content(skills))
    }

    private fun postLoading() {
        mutableScreenState.postValue(ScreenState.Loading)
    }

    sealed class ScreenState {
        class Content(val skills: List<SkillModel>) : ScreenState()
        object Empty : ScreenState()
        object Loading : ScreenState()
        object Error : ScreenState()
    }

}
