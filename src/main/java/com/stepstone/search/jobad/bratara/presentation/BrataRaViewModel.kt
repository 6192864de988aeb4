/*
 * Holds the UI state for a web page and reacts to messages the page posts. Loading asks the use
 * case for the page URI and user agent and stores them as a WebViewConfig in the state flow. An
 * open request from the page sets openListing and listingId, which clearOpenListing resets; an
 * unsave request goes back to the use case.
 */
package com.stepstone.search.jobad.bratara.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.stepstone.capability.daltetia.component.complex.webview.model.WebViewMessage
import com.stepstone.search.jobad.bratara.usecase.BrataRaUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import membersareamodel.BrataRaEventType
import bratara.BrataRaUiState
import webview2.WebViewConfig

@HiltViewModel
class BrataRaViewModel @Inject constructor(private val useCase: BrataRaUseCase) : ViewModel() {

    private val mutableState = MutableStateFlow(BrataRaUiState())
    internal val state: StateFlow<BrataRaUiState> = mutableState

    fun clearOpenListing() = mutableState.update { state -> state.copy(openListing = false, listingId = null) }

    /**
     * Guards only onVisibilityChanged: visible true, then false, then true loads once, while
     * direct calls to init are not counted.
     */
    private var isInitialised = false

    /**
     * Loads the page (the full view) the first time the view becomes visible.
     */
    fun onVisibilityChanged(visible: Boolean) {
        if (visible && !isInitialised) {
            isInitialised = true
            init(partialView = false)
        }
    }

    fun init(partialView: Boolean) {
        // Each call starts its own coroutine, so overlapping calls can finish in any order and the
        // last update wins.
        viewModelScope.launch {
            val brataRaUri = useCase.fetchBrataRa(partialView)
            mutableState.update { state -> state.copy(webViewConfig = WebViewConfig(brataRaUri.uri, brataRaUri.userAgent)) }
        }
    }

    fun sendWebKitMessage(message: WebViewMessage): Job =
        viewModelScope.launch {
            // An unknown event name yields a null type and falls to else, doing nothing.
            val (eventType, listingId) = useCase.parseMessage(message)
            when(eventType) {
                BrataRaEventType.HANDLE_OPEN_JOB_AD -> {
                    mutableState.update { state -> state.copy(openListing = true, listingId = listingId.id) }
                }
                BrataRaEventType.HANDLE_UNSAVE_JOB_AD -> useCase.unsaveListing(listingId.id)
                else -> Unit
            }
        }

}
