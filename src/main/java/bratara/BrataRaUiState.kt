/*
 * Immutable screen state: an optional web view config plus a pending request to open a listing.
 */
package bratara

import webview2.WebViewConfig

data class BrataRaUiState(
  val webViewConfig: WebViewConfig? = null,
  val openListing: Boolean = false,
  val listingId: String? = null,
)
