/*
 * Holds profile screen state: an optional web view config and a login flag defaulting to true.
 */
package profile.ui

import webview2.WebViewConfig

data class ProfileUiState(
    val webViewConfig: WebViewConfig? = null,
    val isUserLoggedIn: Boolean = true
)
