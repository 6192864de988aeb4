/*
 * Immutable state for a result list. By default nothing is clicked, there is no web view config
 * and no current job.
 */
package app.results.state

import webview2.WebViewConfig

data class ResultListUiState(
    val webViewConfig: WebViewConfig? = null,
    val isJobAdClicked: Boolean = false,
    val isJobAlertBannerClicked: Boolean = false,
    val isLoginBannerClicked: Boolean = false,
    val currentJobId: String? = null
)
