/*
 * Drives the loading state of an authenticated web view in two steps. onViewStarted shows progress
 * and fills the web view's cookie store before the view is shown. loadWebView, called after a
 * load, copies cookies back and ends the progress.
 */
package com.stepstone.capability.designkit.component.complex.webview.authenticatedwebview

import androidx.lifecycle.viewModelScope
import com.stepstone.capability.daltetia.component.complex.webview.basewebview.BaseWebViewViewModel
import com.stepstone.capability.daltetia.component.complex.webview.basewebview.WebViewError
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import logging.Logger
import webview2.WebViewConfig

/**
 * The state of a web view that shows pages of the signed-in user: the page is shown only once the
 * session's cookies are in the web view, and cookies that a loaded page renewed go back to the app.
 */
@HiltViewModel
class AuthenticatedWebViewViewModel @Inject constructor(
    private val cookieManagerService: CookieManagerService
) : BaseWebViewViewModel() {

    override fun onViewStarted(url: String?) {
        // Once an error is shown, it stays until startRefresh clears it.
        if (mutableUiState.value.error != null) return

        viewModelScope.launch {
            // Progress starts and any previous error is cleared before the cookie refresh. On
            // success, progress stays on, and only loadWebView turns it off.
            mutableUiState.update { it.copy(showProgress = true, error = null) }
            try {
                cookieManagerService.refreshCookiesForCookieManager(null)
                mutableUiState.update { it.copy(showWebView = true) }
            } catch (e: Exception) {
                Logger.error(e)
                // A failed refresh hides the web view, ends progress and sets ServerError. That
                // error makes both this method and loadWebView return early from then on.
                mutableUiState.update {
                    it.copy(showWebView = false, showProgress = false, error = WebViewError.ServerError)
                }
            }
        }
    }

    override fun loadWebView(webViewConfig: WebViewConfig, url: String?) {
        if (mutableUiState.value.error != null) return

        viewModelScope.launch {
            try {
                cookieManagerService.copyNewCookiesFromCookieManagerToNetworkKit(url)
            } catch (e: Exception) {
                // The page is shown all the same; the app keeps its older tokens.
                Logger.error(e)
            }
            // This runs whether or not the copy succeeded, so a failed copy does not leave
            // progress showing.
            mutableUiState.update { it.copy(showProgress = false) }
        }
    }
}
