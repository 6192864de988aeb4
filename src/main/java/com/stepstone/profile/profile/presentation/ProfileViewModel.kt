/*
 * Publishes the profile screen state as a StateFlow: it starts as an empty ProfileUiState and
 * then, once the view model is created, fetches the profile URL and replaces it.
 */
package com.stepstone.profile.profile.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.stepstone.profile.profile.usecase.ProfileUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import profile.ui.ProfileUiState
import webview2.WebViewConfig

class ProfileViewModel @Inject constructor(
    private val useCase: ProfileUseCase,
) : ViewModel() {
    private val _state = MutableStateFlow(ProfileUiState())
    val state: StateFlow<ProfileUiState> = _state

    init {
        // Runs in viewModelScope, so clearing the view model cancels a pending fetch.
        viewModelScope.launch {
            val profileUrl = useCase.getProfile().uri
            _state.value = ProfileUiState(
                WebViewConfig(profileUrl),
            )
        }
    }
}
