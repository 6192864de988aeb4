/*
 * Immutable snapshot of the job ad screen: the web view config, the current job id, and flags that
 * the view reacts to.
 */
package jobad.ui

import webview2.WebViewConfig

data class JobAdUiState(
    val webViewConfig: WebViewConfig? = null,
    val currentJobId: String? = null,
    val isContentLoaded: Boolean = false,
    val isOpenLogin: Boolean = false,
    val isSaveJobClicked: Boolean = false,
    val isUnsaveJobClicked: Boolean = false,
    val showError: Boolean = false
)
