/*
 * Web view settings: the address and an optional user agent suffix.
 */
package webview2

import android.net.Uri

data class WebViewConfig(
	val uri: Uri,
	val userAgentSuffix: String? = null,
)
