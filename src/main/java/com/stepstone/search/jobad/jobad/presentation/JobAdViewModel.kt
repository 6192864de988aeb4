/*
 * Drives the job-ad WebView screen. loadJobAd fetches the job-ad URI and stores it, with the
 * user-agent suffix, in the state's WebViewConfig. sendWebViewMessage turns page events into
 * boolean flags. Each flag stays true until the screen calls the matching reset method, so the
 * screen reads a flag, acts on it, then clears it.
 */
package com.stepstone.search.jobad.jobad.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.stepstone.capability.daltetia.component.complex.webview.model.WebViewMessage
import jobadmodel.JobAdEventType
import com.stepstone.search.jobad.jobad.usecase.JobAdUseCase
import jobad.ui.JobAdUiState
import webview2.WebViewConfig
import config.UserAgent
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class JobAdViewModel @Inject constructor(
    private val useCase: JobAdUseCase,
    private val userAgentProvider: UserAgent
) : ViewModel() {

    private val mutableState: MutableStateFlow<JobAdUiState> = MutableStateFlow(JobAdUiState())

    val state: StateFlow<JobAdUiState> = mutableState

    /**
     * Start loading Job Ad
     */
    fun loadJobAd(jobAdID: String, isLandingPageEnabled: Boolean) {
        viewModelScope.launch {
            // The landing-page switch is passed on as isDescriptionOnly.
            val request = useCase.fetchJobAdUri(jobAdID = jobAdID, isDescriptionOnly = isLandingPageEnabled)
            // trigger webview url load
            mutableState.update {
                it.copy(
                    webViewConfig = WebViewConfig(
                        uri = request.uri,
                        userAgentSuffix = userAgentProvider.userAgent
                    )
                )
            }

        }
    }

    /**
     * Reset content loaded UI state
     */
    fun resetState() {
        // This must run before the next content-loaded event can be seen: setting a flag that is
        // already true gives an equal state, which a StateFlow does not emit again.
        mutableState.update {
            it.copy(
                isContentLoaded = false
            )
        }
    }

    /**
     * Reset save Job Ad UI state
     */
    fun clearSavedState() {
        mutableState.update {
            it.copy(
                isSaveJobClicked = false
            )
        }
    }

    /**
     * Reset unsave Job Ad UI state
     */
    fun clearLoginState() {
        // Clears only isUnsaveJobClicked; isSaveJobClicked is cleared by clearSavedState.
        mutableState.update {
            it.copy(
                isUnsaveJobClicked = false
            )
        }
    }

    /**
     * Process JS messages from WebView and process events
     */
    fun sendWebViewMessage(webViewMessage: WebViewMessage): Job {
        return viewModelScope.launch {
            // Any event not handled below leaves the state unchanged.
            val (event, data) = useCase.parseMessage(webViewMessage)
            when (event) {
                JobAdEventType.JOB_AD_CONTENT_LOADED -> {
                    mutableState.update {
                        it.copy(
                            isContentLoaded = true
                        )
                    }
                }

                // Sets the same flag as JOB_AD_CONTENT_LOADED; no login flag is set here.
                JobAdEventType.JOB_AD_OPEN_LOGIN -> {
                    mutableState.update {
                        it.copy(
                            isContentLoaded = true
                        )
                    }
                }

                // Save and unsave use separate flags, so both can be true at once until each is
                // cleared.
                JobAdEventType.JOB_AD_SAVE_JOB_CLICKED -> {
                    mutableState.update {
                        it.copy(
                            isSaveJobClicked = true
                        )
                    }
                }

                JobAdEventType.JOB_AD_UNSAVE_JOB_CLICKED -> {
                    mutableState.update {
                        it.copy(
                            isUnsaveJobClicked = true
                        )
                    }
                }

                else -> {
                    // Could be logged as "not implemented event"
                }
            }
        }
    }
}
