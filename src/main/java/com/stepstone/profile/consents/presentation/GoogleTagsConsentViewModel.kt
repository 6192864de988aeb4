/*
 * Holds the consent dialog's state in a StateFlow that only this view model writes. Init fills in
 * the legal text and ties the link's tag to a handler that sets hyperlinkToHandle, which
 * resetDialogState clears again. saveDecision marks loading, stores the choice, then sets
 * shouldClose.
 */
package com.stepstone.profile.consents.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.stepstone.profile.consents.utils.LegalTextProvider
import consent.GoogleTagsConsentUiState
import consentdata.ConsentRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class GoogleTagsConsentViewModel @Inject constructor(
    private val consentRepository: ConsentRepository,
    legalTextProvider: LegalTextProvider,
) : ViewModel() {

    private val _uiState = MutableStateFlow(GoogleTagsConsentUiState())
    val uiState: StateFlow<GoogleTagsConsentUiState> = _uiState

    /**
     * The map key has to equal the action tag that LegalTextProvider puts on the link, so that the
     * tag found on the link is a key of this map.
     */
    init {
        _uiState.update {
            it.copy(
                consentText = legalTextProvider.buildConsentText(),
                consentTextActions = mapOf(PRIVACY_POLICY_ACTION_TAG to { openGooglePrivacyPolicy() })
            )
        }
    }

    fun resetDialogState() {
        _uiState.update { it.copy(hyperlinkToHandle = null) }
    }

    private fun openGooglePrivacyPolicy() {
        _uiState.update {
            it.copy(hyperlinkToHandle = GOOGLE_PRIVACY_POLICY_URL)
        }
    }

    /**
     * isLoading is cleared and shouldClose set only once the decision is stored; if it throws,
     * neither update runs.
     */
    fun saveDecision(userDecision: Boolean) = viewModelScope.launch {
        // This is set before the suspending call, so the loading flag is visible while the consent
        // is being stored.
        _uiState.update { it.copy(isLoading = true) }

        consentRepository.setConsent(
            isConsentGranted = userDecision
        )

        _uiState.update { it.copy(isLoading = false, shouldClose = true) }
    }

    companion object {
        const val GOOGLE_PRIVACY_POLICY_URL = "https://www.jobportal.example/about-us/privacy-settings/"
        /**
         * This holds the same value as LegalTextProvider's private tag.
         */
        const val PRIVACY_POLICY_ACTION_TAG = "privacy_policy_action_tag"
    }
}
