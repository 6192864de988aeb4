/*
 * Composable that shows the web view component in a full-size box and lays an error view over it
 * when the component reports an error. Two remembered values drive it: the current error, and a
 * counter that the retry buttons increase. Keying the web view on the login flag and the counter
 * rebuilds it whenever either changes. A hidden page is only made transparent, so it stays
 * composed.
 */
package webview.nonauthenticated

import android.app.Activity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalContext
import app.daltetia.sheet.ErrorView
import app.daltetia.sheet.ErrorViewToken
import app.webview3.WebViewError
import com.stepstone.capability.daltetia.component.complex.webview.WebViewComponent
import com.stepstone.capability.daltetia.component.complex.webview.model.WebViewMessage
import daltetia.gestures.gesturesEnabled
import navigation.BackPressedHandler
import webview2.WebViewConfig
import webview2.WebViewErrorMessage

/**
 * A web page that needs no signed-in session, shown in the design kit's web view. The page is
 * loaded again when the login state changes (so it shows the signed-in variant) and on retry after
 * an error; with [isEnabled] false it takes no input, with [isVisible] false it is not drawn. With
 * [androidBackHandlerEnabled], back walks the page history first and then closes the screen.
 */
@Composable
fun NonAuthenticatedWebView(
    config: WebViewConfig,
    onWebViewMessageReceived: (WebViewMessage) -> Unit,
    onErrorReceived: () -> Unit,
    androidBackHandlerEnabled: Boolean,
    isEnabled: Boolean,
    isLoggedIn: Boolean,
    isVisible: Boolean,
    errorMessage: WebViewErrorMessage,
    onWebPageLoaded: () -> Unit,
) {
    // Null when the context is not an Activity, and then back does nothing.
    val activity = LocalContext.current as? Activity
    var error by remember { mutableStateOf<WebViewError?>(null) }
    var loadCount by remember { mutableIntStateOf(0) }

    Box(
        Modifier
            .fillMaxSize()
            .alpha(if (isVisible) 1f else 0f)
            .gesturesEnabled(isEnabled)
    ) {
        // A changed key disposes the old web view and its effect and composes new ones, so the
        // page loads afresh.
        key(isLoggedIn, loadCount) {
            // Runs when this keyed block enters composition and whenever config.uri changes, so
            // every rebuild calls onWebPageLoaded again.
            LaunchedEffect(config.uri) { onWebPageLoaded() }
            WebViewComponent(
                config = config,
                onMessageReceived = onWebViewMessageReceived,
                onBackPressed = if (androidBackHandlerEnabled) BackPressedHandler { activity?.finish() } else null,
                onWebViewError = {
                    error = it
                    onErrorReceived()
                },
            )
        }
        // Drawn after the web view inside the Box, so the error view lies on top of it.
        when (error) {
            WebViewError.INTERNET_CONNECTION_LOST -> ErrorView(
                errorViewToken = ErrorViewToken.Alternate,
                title = errorMessage.networkErrorMessage,
                buttonText = errorMessage.retryButtonText,
                onClick = {
                    error = null
                    loadCount++
                },
            )
            WebViewError.SERVER_ERROR -> ErrorView(
                errorViewToken = ErrorViewToken.Generic,
                title = errorMessage.genericRetryErrorMessage,
                buttonText = errorMessage.retryButtonText,
                onClick = {
                    error = null
                    loadCount++
                },
            )
            // This case has no button, so only the two cases above offer a retry.
            WebViewError.ERROR_NOT_FOUND -> ErrorView(
                errorViewToken = ErrorViewToken.Generic,
                title = errorMessage.genericErrorMessage,
            )
            null -> Unit
        }
    }
}
