/*
 * A composable that stacks the design kit's BaseWebViewComponent and, when needed, a progress bar
 * inside a Box. A remembered flag holds the previous isTokenUpdated, so each change of that key
 * can tell a start (false to true) from an end (true to false). Only an end calls
 * model.onViewStarted with the page url. The callbacks pass straight to the base component, and a
 * null onDismissClick makes dismissal do nothing.
 */
package app.webview2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import app.daltetia.LinearProgressIndicator
import app.daltetia.LinearProgressIndicatorToken
import app.daltetia.callback.Callback
import com.stepstone.capability.daltetia.component.complex.webview.basewebview.BaseWebViewComponent
import com.stepstone.capability.daltetia.component.complex.webview.model.WebViewMessage
import com.stepstone.capability.designkit.component.complex.webview.authenticatedwebview.AuthenticatedWebViewViewModel
import logging.Logger
import webview2.WebViewConfig
import webview2.WebViewErrorMessage

/**
 * A page of the signed-in user in the design kit's web view: it shows once the session's cookies
 * are in the web view. While the app renews the session token ([isTokenUpdated]) or the caller
 * loads ([isLoading]), a progress bar shows over the page; once the renewal is over, the renewed
 * cookies are put into the web view again. Back past the page's first page runs [onDismissClick];
 * an error the caller hides is handed to [onErrorHandled].
 */
@Composable
fun AuthenticatedWebView(
    webViewConfig: WebViewConfig,
    webViewMessage: WebViewErrorMessage,
    tokenRefreshTag: String? = null,
    isTokenUpdated: Boolean = false,
    isLoading: Boolean = false,
    onDismissClick: Callback? = null,
    onMessageReceived: (WebViewMessage) -> Unit = {},
    onErrorHandled: () -> Unit = {},
    onReload: () -> Unit = {},
    model: AuthenticatedWebViewViewModel = hiltViewModel(),
) {
    // The same string form of the config's Uri both loads the page and is passed to onViewStarted
    // after a renewal.
    val url = webViewConfig.uri.toString()
    // Survives recomposition but starts false whenever the composable enters composition, so a
    // renewal that ended before then is not treated as ending.
    var wasTokenUpdated by remember { mutableStateOf(false) }
    // Restarts each time isTokenUpdated changes. For example, the sequence false, true, false logs
    // "started", then logs "finished" and calls onViewStarted once.
    LaunchedEffect(isTokenUpdated) {
        if (isTokenUpdated) {
            tokenRefreshTag?.let { Logger.debug("%s: started", it) }
        } else if (wasTokenUpdated) {
            tokenRefreshTag?.let { Logger.debug("%s: finished", it) }
            model.onViewStarted(url)
        }
        // Stored last, after the checks above have read the previous value; storing it first would
        // make the end case unreachable.
        wasTokenUpdated = isTokenUpdated
    }

    Box {
        BaseWebViewComponent(
            viewModel = model,
            url = url,
            webViewConfig = webViewConfig,
            webViewErrorMessage = webViewMessage,
            onMessageReceived = onMessageReceived,
            onErrorShown = onErrorHandled,
            onDismiss = { onDismissClick?.run() },
            onReload = onReload,
        )
        // Drawn after the web view in the Box, so the bar lies over the top of the page.
        if (isTokenUpdated || isLoading) {
            LinearProgressIndicator(
                modifier = Modifier.fillMaxWidth(),
                token = LinearProgressIndicatorToken()
            )
        }
    }
}
