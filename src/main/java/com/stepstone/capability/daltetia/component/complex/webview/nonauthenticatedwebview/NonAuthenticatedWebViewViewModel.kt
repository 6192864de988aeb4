/*
 * Drives the web view's UI state with no authentication step. onViewStarted shows the web view,
 * and loadWebView later hides the spinner. Both methods return early once an error is recorded, so
 * an error state stays until something else clears it.
 */
package com.stepstone.capability.daltetia.component.complex.webview.nonauthenticatedwebview

import androidx.lifecycle.viewModelScope
import com.stepstone.capability.daltetia.component.complex.webview.basewebview.BaseWebViewViewModel
import com.stepstone.capability.daltetia.component.complex.webview.basewebview.WebViewError
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import logging.Logger
import webview2.WebViewConfig

@HiltViewModel
class NonAuthenticatedWebViewViewModel @Inject constructor() :
    BaseWebViewViewModel() {

    override fun loadWebView(webViewConfig: WebViewConfig, url: String?) {
        // Once an error is set, a later load must not hide the spinner state that goes with that
        // error.
        if (mutableUiState.value.error != null) return

        mutableUiState.update { it.copy(showProgress = false) }
    }

    override fun onViewStarted(url: String?) {
        if (mutableUiState.value.error != null) return

        viewModelScope.launch {
            mutableUiState.update {
                it.copy(showProgress = true, error = null)
            }
            try {
                mutableUiState.update {
                    // On the first start the spinner stays on until loadWebView clears it. If the
                    // web view is already visible, the spinner goes off at once.
                    if (mutableUiState.value.showWebView) {
                        it.copy(showWebView = true, showProgress = false)
                    } else it.copy(showWebView = true, showProgress = true)
                }
            } catch (e: Exception) {
                // On any exception, both the web view and the spinner are hidden and NotFoundError
                // is recorded, which then blocks both methods.
                Logger.error(e)
                mutableUiState.update {
                    it.copy(showWebView = false, showProgress = false, error = WebViewError.NotFoundError)
                }
            }
        }
    }
}
