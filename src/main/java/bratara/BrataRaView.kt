/*
 * Renders an authenticated web view driven by a view model and passes listing-open requests on to
 * the caller. BrataRaView collects the model's state and reports the visible flag to the model on
 * every composition. When the state asks to open a listing that has an id, it calls openListing
 * once and then asks the model to clear the request. The web view is drawn only while the state
 * holds a config, and every web message goes back to the model.
 */
package bratara

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.stepstone.capability.daltetia.component.complex.webview.model.WebViewMessage
import com.stepstone.search.jobad.bratara.presentation.BrataRaViewModel
import app.daltetia.theme.DalteTiaTheme
import app.webview2.AuthenticatedWebView
import tokens.toComposeColor
import webview2.WebViewConfig
import webview2.WebViewErrorMessage
import webviewresources.WebViewStrings

@Composable
internal fun BrataRaView(
  model: BrataRaViewModel = hiltViewModel(),
  visible: Boolean = false,
  openListing: (String) -> Unit,
) {
  val uiState by model.state.collectAsStateWithLifecycle()
  if (uiState.openListing) {
    // The key is constant, so the effect runs once each time this branch enters composition, not
    // on every recomposition.
    LaunchedEffect(key1 = true) {
      // With a null id nothing is opened and the request is not cleared.
      uiState.listingId?.let { listingId ->
        openListing(listingId)
        // Clearing after navigating stops the same listing from being opened again when the branch
        // re-enters composition.
        model.clearOpenListing()
      }
    }
  }
  // This is called directly in the composable body, so the model receives the flag on each
  // recomposition, including repeated identical values.
  model.onVisibilityChanged(visible)
  uiState.webViewConfig?.let { config ->
    BrataRaViewComposable(
      config = config,
      onMessageReceived = { message ->
        model.sendWebKitMessage(message)
      }
    )
  }
}

@Composable
internal fun BrataRaViewComposable(config: WebViewConfig, onMessageReceived: (WebViewMessage) -> Unit) {
  Box(modifier = Modifier.fillMaxWidth()) {
    Column(modifier = Modifier.fillMaxWidth().background(DalteTiaTheme.tokens.colors.background.toComposeColor())) {
      // Error and retry texts are resolved from resources here, so the web view shows localized
      // messages for generic, retry and network failures.
      AuthenticatedWebView(
        webViewConfig = config,
        webViewMessage = WebViewErrorMessage(
          genericErrorMessage = stringResource(WebViewStrings.webview_error_notAvailable),
          genericRetryErrorMessage = stringResource(WebViewStrings.generic_error_retry_something_went_wrong),
          networkErrorMessage = stringResource(WebViewStrings.error_internet_connection_details),
          retryButtonText = stringResource(WebViewStrings.error_retry)
        ),
        onMessageReceived = onMessageReceived
      )
    }
  }
}
