/*
 * Renders the result list screen from the view model's state and turns one-shot click flags in
 * that state into navigation callbacks. ResultListView collects the state; when a flag is set, it
 * launches an effect that calls the matching callback and then asks the view model to reset, which
 * clears the flag and removes the effect from composition. When the state holds a web view config,
 * WebViewContent shows an authenticated web view whose messages go back to the view model.
 */
package app.results.state

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.daltetia.tokens.toColor as toComposeColor
import theme.DesignKit as DesignTheme
import app.webview2.AuthenticatedWebView
import com.stepstone.capability.daltetia.component.complex.webview.model.WebViewMessage
import com.stepstone.resultlist.presentation.ResultListViewModel
import webview2.WebViewConfig
import webview2.WebViewErrorMessage

@Composable
fun ResultListView(
    viewModel: ResultListViewModel = hiltViewModel(),
    openJobDetails: (adId: String) -> Unit,
    openJobAlertCreation: (adId: String?) -> Unit,
    openLoginWall: () -> Unit
) {
    // Collection pauses while the lifecycle is below STARTED, and the latest value is read again
    // on resume.
    val state = viewModel.state.collectAsStateWithLifecycle()

    // Each click event is handled once, then the view model state is reset.
    with (state) {
        if (value.isJobAdClicked) {
            // With a constant key, the effect runs once each time this branch enters composition.
            // It can run again only after the flag turns false and then true.
            LaunchedEffect(true) {
                // With no current job id, nothing opens, but the state is still reset.
                value.currentJobId?.let { openJobDetails(it) }
                viewModel.resetState()
            }
        }
        if (value.isJobAlertBannerClicked) {
            LaunchedEffect(true) {
                // The id may be null, and the callback accepts a null id, so it is passed on
                // as it is.
                openJobAlertCreation(value.currentJobId)
                viewModel.resetState()
            }
        }
        if (value.isLoginBannerClicked) {
            LaunchedEffect(true) {
                openLoginWall()
                viewModel.resetState()
            }
        }
        // With a null config, no web view is shown.
        value.webViewConfig?.let { WebViewContent(it) { message -> viewModel.sendWebViewMessage(message) } }
    }
}

@Composable
fun WebViewContent(config: WebViewConfig, onMessageReceived: (WebViewMessage) -> Unit) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(toComposeColor(DesignTheme.theme.colors.background))
        ) {
            // The four error strings are resolved during composition and passed to
            // WebViewErrorMessage by position.
            AuthenticatedWebView(
                webViewConfig = config,
                webViewMessage = WebViewErrorMessage(
                    stringResource(app.strings.StringResources.webview_error_notAvailable),
                    stringResource(app.strings.StringResources.generic_error_retry_something_went_wrong),
                    stringResource(app.strings.StringResources.error_internet_connection_details),
                    stringResource(app.strings.StringResources.error_retry),
                ),
                onMessageReceived = onMessageReceived,
            )
        }
    }
}
