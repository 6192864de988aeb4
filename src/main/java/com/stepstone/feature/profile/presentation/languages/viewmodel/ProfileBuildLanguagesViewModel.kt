/*
 * Specializes LanguageEditViewModel to save profile languages. Added languages go through the
 * create use case and edited ones through the update use case, each observed by an inner
 * SilentCompletableObserver. The state is set to Empty before the call and returns to Content when
 * it finishes, with a suggestion event posted. Only a successful create is tracked.
 */
package com.stepstone.feature.profile.presentation.languages.viewmodel

import com.stepstone.base.core.common.data.SCResourcesRepository
import com.stepstone.base.domain.interactor.SCCreateLanguagesUseCase
import com.stepstone.base.domain.interactor.SCUpdateLanguagesUseCase
import com.stepstone.base.domain.model.SCLanguageItemModel
import com.stepstone.feature.languagesui.utils.StringProficiencyLevelProvider
import app.api.ProfileEventTrackingRepository
import app.language.LanguageEditViewModel
import app.language.LanguageEditViewModel.SuggestionEvent
import app.language.LanguageEditViewModel.LoadState
import app.ui.callbacks.ScreenCallbacks
import app.rx.SilentCompletableObserver
import toothpick.InjectConstructor

@InjectConstructor
class ProfileBuildLanguagesViewModel(
    private val createLanguagesUseCase: SCCreateLanguagesUseCase,
    private val updateLanguagesUseCase: SCUpdateLanguagesUseCase,
    private val profilePageViewTrackingRepository: ScreenCallbacks,
    private val profileEventTrackingRepository: ProfileEventTrackingRepository,
    resourceRepository: SCResourcesRepository,
    stringProficiencyProvider: StringProficiencyLevelProvider
) : LanguageEditViewModel(resourceRepository, stringProficiencyProvider) {

    /**
     * Differs from showUpdatedLanguage only in the event posted: DismissSuggestions here,
     * HideSuggestion there.
     */
    private fun showCreatedLanguage() {
        mutableState.value = LoadState.Content
        postEvent { SuggestionEvent.DismissSuggestions }
    }

    private fun showUpdatedLanguage() {
        mutableState.value = LoadState.Content
        postEvent { SuggestionEvent.HideSuggestion }
    }

    override fun onDismiss() {
        // Comparing with false means a null edit mode also skips the callback, not only edit mode
        // true.
        if (isEditMode.value == false)
            profilePageViewTrackingRepository.onCompleted()
    }

    override fun onLanguageEdited(language: SCLanguageItemModel) {
        mutableState.value = LoadState.Empty
        updateLanguagesUseCase.execute(UpdateLanguageObserver(), language)
    }

    override fun onLanguageAdded(language: SCLanguageItemModel) {
        mutableState.value = LoadState.Empty
        createLanguagesUseCase.execute(CreateLanguageObserver(), language)
    }

    /**
     * A failed create still restores Content but posts HideSuggestion, and only a completed create
     * records the added-language event.
     */
    inner class CreateLanguageObserver : SilentCompletableObserver() {
        override fun onComplete() {
            showCreatedLanguage()
            profileEventTrackingRepository.trackLanguageAdded()
        }

        override fun onError(e: Throwable) {
            showUpdatedLanguage()
        }
    }

    /**
     * Both outcomes restore Content; success posts DismissSuggestions, failure posts
     * HideSuggestion, and nothing is tracked.
     */
    inner class UpdateLanguageObserver : SilentCompletableObserver() {
        override fun onComplete() {
            showCreatedLanguage()
        }

        override fun onError(e: Throwable) {
            showUpdatedLanguage()
        }
    }
}
