/*
 * Texts for web view failures and the label of the retry button.
 */
package webview2

data class WebViewErrorMessage(
	val genericErrorMessage: String,
	val genericRetryErrorMessage: String,
	val networkErrorMessage: String,
	val retryButtonText: String,
)
