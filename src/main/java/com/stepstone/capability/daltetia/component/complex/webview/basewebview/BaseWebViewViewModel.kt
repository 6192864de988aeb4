/*
 * Holds the web view screen's state in a MutableStateFlow and exposes it read-only as uiState,
 * with open hooks that subclasses can override. startRefresh puts the state back into loading, and
 * reset clears only the refresh flag. onWebViewError maps platform error types to WebViewError and
 * keeps only the first error.
 */
package com.stepstone.capability.daltetia.component.complex.webview.basewebview

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.stepstone.capability.daltetia.component.complex.webview.basewebview.WebViewError.InternetConnectionLost
import com.stepstone.capability.daltetia.component.complex.webview.basewebview.WebViewError.NotFoundError
import com.stepstone.capability.daltetia.component.complex.webview.basewebview.WebViewError.ServerError
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject
import webview2.WebViewConfig
import webviewerrors.WebViewErrorType

open class BaseWebViewViewModel @Inject constructor(

) : ViewModel() {

    /**
     * Protected so that subclasses can write state; it starts with showProgress true and the web
     * view hidden.
     */
    protected val mutableUiState = MutableStateFlow(WebViewUiState())

    val uiState: StateFlow<WebViewUiState> = mutableUiState

    open fun reset() {
        mutableUiState.update { it.copy(onRefresh = false) }
    }

    open fun startRefresh() {
        mutableUiState.update {
            it.copy(showWebView = true, showProgress = true, onRefresh = true, error = null)
        }
    }

    open fun loadWebView(
        webViewConfig: WebViewConfig,
        url: String?,
    ) = Unit

    /**
     * Both hooks do nothing here; subclasses supply the loading behaviour.
     */
    open fun onViewStarted(url: String?) = Unit

    open fun onWebViewError(errorType: WebViewErrorType) {
        // The first error wins: for example, SERVER_ERROR followed by INTERNET_CONNECTION_LOST
        // leaves ServerError until startRefresh resets error to null.
        if (mutableUiState.value.error != null) return
        viewModelScope.launch {
            mutableUiState.update {
                it.copy(
                    showProgress = false, error = when (errorType) {
                        WebViewErrorType.ERROR_NOT_FOUND -> NotFoundError
                        WebViewErrorType.SERVER_ERROR -> ServerError
                        WebViewErrorType.INTERNET_CONNECTION_LOST -> InternetConnectionLost
                    }
                )
            }
        }
    }
}
