/*
 * Loads the user's language items through a use case and deletes a clicked item, recording
 * selection, removal and dismissal events. Load results are posted into mutableLanguages, and the
 * observer on languages turns every emission into a Loaded state. The loading mediator then
 * derives the progress flag from that state. Failures from both loading and deleting go through
 * handleError, which sets Unknown or Idle.
 */
package com.stepstone.feature.profile.presentation.languages.viewmodel

import androidx.lifecycle.MediatorLiveData
import com.android.volley.NoConnectionError
import com.stepstone.base.domain.interactor.SCDeleteLanguagesUseCase
import com.stepstone.base.domain.interactor.SCGetLanguagesUseCase
import com.stepstone.base.domain.model.SCLanguageItemModel
import app.api.ProfileEventTrackingRepository
import app.extensions.exhaustive
import app.language.LanguagesViewModel
import app.ui.callbacks.ScreenCallbacks
import timber.log.Timber
import toothpick.InjectConstructor

/**
 * Drives the language list screen: loads languages, deletes a clicked language and maps list
 * states to a progress flag exposed through progressVisible.
 */
@InjectConstructor
class ProfileLanguagesViewModel(
    private val getLanguagesUseCase: SCGetLanguagesUseCase,
    private val deleteLanguageUseCase: SCDeleteLanguagesUseCase,
    private val profilePageViewTrackingRepository: ScreenCallbacks,
    private val profileEventTrackingRepository: ProfileEventTrackingRepository
) : LanguagesViewModel() {

    private val loading = MediatorLiveData<Boolean>()

    init {
        // Loading follows state: Loaded and Empty hide progress, Idle and Unknown show it, while
        // Loading and Failed leave the last value as it is.
        loading.addSource(state) { state ->
            when (state) {
                is ListState.Loaded, ListState.Empty -> {
                    loading.value = false
                }
                ListState.Idle, ListState.Unknown -> {
                    loading.value = true
                }
                ListState.Loading, ListState.Failed -> Unit
            }.exhaustive
        }

        // observeForever has no lifecycle owner. Any list, including an empty one left after the
        // last delete, becomes Loaded rather than Empty, so the progress flag turns off.
        languages.observeForever { model ->
            mutableState.value = ListState.Loaded(model)
        }
    }

    override fun onInit() {
        // Loading leaves the progress flag at its previous value, because the mapping in init
        // ignores that state.
        showLoading()
        // postValue lets the success callback arrive on a background thread. The languages
        // observer then moves the state to Loaded.
        getLanguagesUseCase.executeWithActions(
            successAction = { mutableLanguages.postValue(it) },
            errorAction = { error ->
                Timber.e(error)
                error.handleError()
            }
        )
    }

    override fun selectLanguage(languagesModel: SCLanguageItemModel) {
        // The event is tracked before delegating to the base selection.
        profileEventTrackingRepository.trackLanguageSelected()
        super.selectLanguage(languagesModel)
    }

    override fun onLanguageClicked(languagesModel: SCLanguageItemModel) {
        // A click on a listed language removes it rather than selecting it.
        profileEventTrackingRepository.trackLanguageRemoved()
        deleteLanguage(languagesModel)
    }

    override fun onDoneClicked() {
        profilePageViewTrackingRepository.onDismissed()
    }

    override fun onCleared() {
        super.onCleared()
        getLanguagesUseCase.dispose()
    }

    override val progressVisible: MediatorLiveData<Boolean>
        get() = loading

    /**
     * A cause of type NoConnectionError maps to Unknown and any other failure to Idle; both keep the progress
     * flag shown.
     */
    private fun Throwable.handleError() {
        when (this.cause) {
            is NoConnectionError -> mutableState.value = ListState.Unknown
            else -> mutableState.value = ListState.Idle
        }
    }

    private fun deleteLanguage(languagesModel: SCLanguageItemModel) {
        showLoading()
        deleteLanguageUseCase.executeWithActions(
            languagesModel.id, {
                // Removes the item locally by id instead of reloading. For example, ids [1, 2, 3]
                // minus 2 give [1, 3]. A null current list becomes an empty one. This assigns
                // value rather than posting it, so the callback must run on the main thread.
                mutableLanguages.value = (languages.value ?: emptyList())
                    .filter { it.id != languagesModel.id }
            },
            { error ->
                Timber.e(error)
                error.handleError()
            }
        )
    }

    private fun showLoading() {
        mutableState.value = ListState.Loading
    }
}
