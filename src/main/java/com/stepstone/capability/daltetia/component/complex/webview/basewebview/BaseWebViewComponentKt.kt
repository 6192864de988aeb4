/*
 * Renders a web view screen from BaseWebViewViewModel's uiState, stacking the web content, a
 * dimming progress overlay and error views inside one Box. A lifecycle observer calls
 * onViewStarted on each ON_START. The web view's callbacks send errors, loads and back presses
 * back into the view model. When shouldShowError is false, a present error only triggers
 * onErrorShown; otherwise the error type picks an ErrorView. Retry buttons call startRefresh,
 * which clears the error and shows the web view and progress again.
 */
package com.stepstone.capability.daltetia.component.complex.webview.basewebview

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.daltetia.LinearProgressIndicator
import app.daltetia.LinearProgressIndicatorToken
import app.daltetia.sheet.ErrorView
import app.daltetia.sheet.ErrorViewToken
import daltetia.gestures.gesturesEnabled
import navigation.BackPressedHandler
import theme.Theme
import tokens.toComposeColor
import com.stepstone.capability.daltetia.component.complex.webview.WebViewComponent
import com.stepstone.capability.daltetia.component.complex.webview.basewebview.WebViewError.InternetConnectionLost
import com.stepstone.capability.daltetia.component.complex.webview.basewebview.WebViewError.NotFoundError
import com.stepstone.capability.daltetia.component.complex.webview.basewebview.WebViewError.ServerError
import com.stepstone.capability.daltetia.component.complex.webview.model.WebViewMessage
import webview2.WebViewConfig
import webview2.WebViewErrorMessage

@Composable
fun BaseWebViewComponent(
    viewModel: BaseWebViewViewModel,
    url: String? = null,
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
    webViewConfig: WebViewConfig,
    webViewErrorMessage: WebViewErrorMessage,
    zoomEnabled: Boolean = false,
    cookiesEnabled: Boolean = false,
    showRetryOnError: Boolean = false,
    shouldShowProgressIndicator: Boolean = true,
    shouldShowError: Boolean = true,
    shouldAllowReload: Boolean = true,
    onMessageReceived: (WebViewMessage) -> Unit,
    onErrorShown: () -> Unit = {},
    onDismiss: () -> Unit = {},
    onReload: () -> Unit = {}
) {

    val state by viewModel.uiState.collectAsStateWithLifecycle()

    // Keyed on lifecycleOwner, so a new owner gets a fresh observer and the old observer is
    // removed on dispose rather than left registered on the previous lifecycle.
    DisposableEffect(lifecycleOwner) {
        // Fires on every ON_START, including each return from the background, so onViewStarted can
        // run several times with the same url.
        val observer = LifecycleEventObserver { _, event ->
            if (event === Lifecycle.Event.ON_START) viewModel.onViewStarted(url)
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }

    // While showProgress is true, gestures are turned off and the whole box is drawn at 0.5f
    // alpha; once showProgress is false, alpha goes back to 1.0f and input is accepted.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .gesturesEnabled(!state.showProgress)
            .alpha(alpha = if (state.showProgress) 0.5f else 1.0f),
        contentAlignment = Alignment.TopStart
    ) {
        if (state.showWebView) {
            // onLoaded passes the config's uri, not this function's url parameter, to loadWebView
            // and then calls onReload; errors are mapped in the view model.
            WebViewComponent(
                config = webViewConfig,
                onMessageReceived = onMessageReceived,
                loadOnStart = true,
                onWebViewError = { viewModel.onWebViewError(it) },
                onLoaded = {
                    viewModel.loadWebView(webViewConfig, webViewConfig.uri.toString())
                    onReload.invoke()
                },
                onBackPressed = BackPressedHandler {
                    // reset only clears onRefresh; showWebView, showProgress and error keep their
                    // values when the screen is dismissed.
                    viewModel.reset()
                    onDismiss.invoke()
                },
            )
        }

        // The column has an opaque theme background, so it covers the web view while loading; with
        // shouldShowProgressIndicator false, only the dimming and the disabled gestures remain.
        if (state.showProgress && shouldShowProgressIndicator) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Theme.current.colors.background.toComposeColor()),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                LinearProgressIndicator(
                    modifier = Modifier.fillMaxWidth(),
                    token = LinearProgressIndicatorToken()
                )
            }
        }

        // The call happens during composition, so onErrorShown runs on every recomposition while
        // an error is present, not just once.
        if (!shouldShowError && state.error != null) {
            onErrorShown()
        } else when (state.error) {
            NotFoundError -> {
                ErrorView(
                    errorViewToken = ErrorViewToken.Generic,
                    title = webViewErrorMessage.genericErrorMessage
                )
            }

            // Only network and server errors offer a retry button; NotFoundError shows a title
            // with no button.
            InternetConnectionLost -> {
                ErrorView(
                    errorViewToken = ErrorViewToken.Alternate,
                    title = webViewErrorMessage.networkErrorMessage,
                    buttonText = webViewErrorMessage.retryButtonText,
                    onClick = { viewModel.startRefresh() }
                )
            }

            ServerError -> {
                ErrorView(
                    errorViewToken = ErrorViewToken.Generic,
                    title = webViewErrorMessage.genericRetryErrorMessage,
                    buttonText = webViewErrorMessage.retryButtonText,
                    onClick = { viewModel.startRefresh() }
                )
            }

            // No error means no error view is drawn.
            null -> {}
        }

        // Shown when both flags are set and an error is present, and drawn over any error
        // view above.
        if (showRetryOnError && shouldShowError && state.error != null) {
            ErrorView(
                errorViewToken = ErrorViewToken.Generic,
                title = webViewErrorMessage.genericRetryErrorMessage,
                buttonText = webViewErrorMessage.retryButtonText,
                onClick = { viewModel.startRefresh() }
            )
        }
    }
}
