/*
 * An immutable state whose two derived flags are read from other fields: isFinished mirrors
 * isFlowEnded, and isLoading is true exactly while webViewConfig is null.
 */
package apply2

import webview2.WebViewConfig

/**
 * State of the embedded apply flow screen. The page is loading until the redirect to the apply
 * form is known; isFinished stays set from the flow's end until the screen has handled it.
 */
data class ApplyFlowState(
    val webViewConfig: WebViewConfig? = null,
    val isFlowEnded: Boolean = false,
    val hasError: Boolean = false,
    val isThirdParty: Boolean = false,
    val isTokenRefreshing: Boolean = false,
) {
    val isFinished: Boolean get() = isFlowEnded

    /**
     * Computed on each read, so the default state reads as loading and a copy with a config set
     * reads as not loading.
     */
    val isLoading: Boolean get() = webViewConfig == null
}
