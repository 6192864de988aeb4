/*
 * Immutable screen state; its defaults describe loading, with the web view not yet shown.
 */
package com.stepstone.capability.daltetia.component.complex.webview.basewebview

data class WebViewUiState(
    val showWebView: Boolean = false,
    val showProgress: Boolean = true,
    val onRefresh: Boolean = false,
    val error: WebViewError? = null
)
