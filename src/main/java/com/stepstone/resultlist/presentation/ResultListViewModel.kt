/*
 * Holds the result-list screen state for a WebView page. On creation it asks ResultListUseCase for
 * the request URI and publishes it as a WebViewConfig. It then turns JavaScript messages from the
 * page into tracking calls and click flags. The flags stay set until the screen calls resetState,
 * so the screen reads a flag, acts on it, then resets.
 */
package com.stepstone.resultlist.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.stepstone.capability.daltetia.component.complex.webview.model.WebViewMessage
import resultlist.analytics.SearchResultEvent
import com.stepstone.resultlist.usecase.ResultListUseCase
import app.results.state.ResultListUiState
import webview2.WebViewConfig
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ResultListViewModel @Inject constructor(
    private val useCase: ResultListUseCase
) : ViewModel() {

    private val mutableState: MutableStateFlow<ResultListUiState> = MutableStateFlow(ResultListUiState())

    val state: StateFlow<ResultListUiState> = mutableState

    init {
        // Runs once per ViewModel instance; the assignment replaces the whole state, so every
        // field other than webViewConfig takes its default from ResultListUiState.
        viewModelScope.launch {
            val request = useCase.fetchResults()
            // trigger webview url
            mutableState.value = ResultListUiState(webViewConfig = WebViewConfig(request.uri))
        }
    }

    /**
     * Clears all three click flags and the job id in one update. A StateFlow does not emit a value
     * equal to the current one, so a second identical click would not be seen unless this runs
     * first.
     */
    fun resetState() {
        mutableState.update {
            it.copy(
                isJobAdClicked = false,
                isJobAlertBannerClicked = false,
                isLoginBannerClicked = false,
                currentJobId = null
            )
        }
    }

    fun sendWebViewMessage(webViewMessage: WebViewMessage): Job {
        return viewModelScope.launch {
            // An event name with no match gives a null event, which falls to the else branch and
            // leaves the state unchanged.
            val (event, data) = useCase.parseMessage(webViewMessage)
            when (event) {
                SearchResultEvent.JOB_AD_CLICKED -> {
                    useCase.trackJobAdClicked(data)
                    mutableState.update {
                        // change on global screen state
                        it.copy(
                            currentJobId = data.jobAdID,
                            isJobAdClicked = true
                        )
                    }
                }

                // Like a job ad click, this also copies jobAdID into currentJobId, which is null
                // when the message has no such key.
                SearchResultEvent.JOB_ALERT_BANNER_CLICKED -> {
                    useCase.trackJobAlertBannerClicked(data)
                    mutableState.update {
                        // change on global screen state
                        it.copy(
                            currentJobId = data.jobAdID,
                            isJobAlertBannerClicked = true
                        )
                    }
                }

                SearchResultEvent.LOGIN_BANNER_CLICKED -> {
                    useCase.trackLoginBannerClicked(data)
                    mutableState.update {
                        // change on global screen state
                        it.copy(
                            isLoginBannerClicked = true
                        )
                    }
                }

                else -> Unit
            }
        }
    }
}
