/*
 * Drives an embedded apply flow shown in a web view. init fetches a redirect URI for the
 * harmonised ad ID and publishes it as the web view config. sendWebKitMessage turns each parsed
 * web message into state changes and tracking calls. Every duration sent to tracking is measured
 * from when the view model was created. The flowStarted flag decides whether closing reports a
 * loading time.
 */
package com.stepstone.apply.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import apply.EmbeddedApplyFlowEvent
import apply2.ApplyFlowState
import com.stepstone.apply.usecase.ApplyFlowUseCase
import com.stepstone.capability.daltetia.component.complex.webview.model.WebViewMessage
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import webview2.WebViewConfig

class ApplyFlowViewModel @Inject constructor(
    private val applyFlowUseCase: ApplyFlowUseCase,
) : ViewModel() {
    private val stateFlow: MutableStateFlow<ApplyFlowState> =
        MutableStateFlow(ApplyFlowState())
    val state: StateFlow<ApplyFlowState> = stateFlow

    /**
     * Set only by FLOW_STARTED and FLOW_RETURNED_ERROR; while false, onApplyFlowCloseHandled
     * reports the time since creation to trackLoadingTime.
     */
    private var flowStarted = false
    /**
     * Assigned by init and passed to the started and ended tracking calls; it stays empty if a
     * message arrives before init.
     */
    private var jobAdId: String = ""

    /**
     * Captured once at construction, not in init, so a message arriving 1500 ms after creation
     * reports 1500.
     */
    private var startTimeMillis = System.currentTimeMillis()

    fun clearState() {
        stateFlow.update {
            it.copy(hasError = false)
        }
    }

    fun init(jobAdID: String, harmonisedJobADID: String) {
        this.jobAdId = jobAdID
        viewModelScope.launch {
            val redirect = applyFlowUseCase.fetchRedirectUri(harmonisedJobADID)
            stateFlow.update {
                it.copy(webViewConfig = WebViewConfig(uri = redirect.uri))
            }
        }
    }

    fun onApplyFlowCloseHandled() = viewModelScope.launch {
        if (!flowStarted) {
            applyFlowUseCase
                .trackLoadingTime(System.currentTimeMillis() - startTimeMillis)
        }
    }

    /**
     * Clears isFlowEnded, which only FLOW_ENDED sets, so the same ended state is not acted on
     * again.
     */
    fun onApplyFlowFinishHandled() = viewModelScope.launch {
        stateFlow.update {
            it.copy(isFlowEnded = false)
        }
    }

    fun onApplyFlowLoadedHandled() = viewModelScope.launch {
        applyFlowUseCase
            .trackFlowStarted(System.currentTimeMillis() - startTimeMillis)
    }

    fun sendWebKitMessage(message: WebViewMessage) = viewModelScope.launch {
        val (action: EmbeddedApplyFlowEvent?, payload) = applyFlowUseCase
            .parseWebViewMessage(message)
        // A null or unlisted action falls to else and changes nothing.
        when (action) {
            EmbeddedApplyFlowEvent.FLOW_STARTED -> {
                flowStarted = true
                applyFlowUseCase
                    .trackApplyInfo(payload, jobAdId)
                // Launches its own coroutine, so recording the started timing does not hold up the
                // state update below.
                onApplyFlowLoadedHandled()
                stateFlow.update {
                    it.copy(isThirdParty = applyFlowUseCase.isThirdParty(payload))
                }
            }
            EmbeddedApplyFlowEvent.FLOW_ENDED -> {
                applyFlowUseCase
                    .trackFlowEnded(payload, jobAdId)
                stateFlow.update { it.copy(isFlowEnded = true) }
            }
            EmbeddedApplyFlowEvent.FLOW_RETURNED_ERROR -> {
                flowStarted = true
                stateFlow.update {
                    it.copy(hasError = true)
                }
                applyFlowUseCase
                    .trackReturnedError(System.currentTimeMillis() - startTimeMillis)
            }
            EmbeddedApplyFlowEvent.FLOW_AUTHENTICATION_EXPIRED -> {
                applyFlowUseCase.trackAuthenticationExpired()
            }
            EmbeddedApplyFlowEvent.FLOW_ABORT_ERROR -> {
                applyFlowUseCase.trackFlowAbortError()
            }
            EmbeddedApplyFlowEvent.FLOW_NOW_SUCCEEDED -> {
                applyFlowUseCase.trackFlowNowSucceeded()
            }
            else -> {
                //do nothing
            }
        }
    }
}
