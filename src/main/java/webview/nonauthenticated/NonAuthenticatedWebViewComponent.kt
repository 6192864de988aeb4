/*
 * Composable that shows a non-authenticated web view by handing its arguments to
 * BaseWebViewComponent. Under the new names, allowNavigation becomes shouldAllowReload and
 * onWebPageLoaded becomes the onReload callback. showProgress and showRetry are off by default,
 * while zoom and navigation are on. Loading, errors and message handling are left entirely to
 * BaseWebViewComponent and the view model.
 */
package webview.nonauthenticated

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.stepstone.capability.daltetia.component.complex.webview.basewebview.BaseWebViewComponent
import com.stepstone.capability.daltetia.component.complex.webview.model.WebViewMessage
import com.stepstone.capability.daltetia.component.complex.webview.nonauthenticatedwebview.NonAuthenticatedWebViewViewModel
import webview2.WebViewConfig
import webview2.WebViewErrorMessage

/**
 * By default, model comes from viewModel(), scoped to the nearest ViewModelStoreOwner in the
 * composition, and lifecycleOwner is the one in the current composition. Callers usually supply
 * only the config, error message, enabled flag and the two required callbacks.
 */
@Composable
fun NonAuthenticatedWebViewComponent(
    model: NonAuthenticatedWebViewViewModel = viewModel<NonAuthenticatedWebViewViewModel>(),
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
    webViewConfig: WebViewConfig,
    webViewErrorMessage: WebViewErrorMessage,
    showProgress: Boolean = false,
    showRetry: Boolean = false,
    allowZoom: Boolean = true,
    isEnabled: Boolean,
    allowNavigation: Boolean = true,
    onMessageReceived: (WebViewMessage) -> Unit,
    onPageStarted: () -> Unit = {},
    onPageFinished: () -> Unit = {},
    onWebPageLoaded: () -> Unit
) {

    // The arguments go to BaseWebViewComponent under its names; isEnabled, onPageStarted and
    // onPageFinished have no counterpart there.
    BaseWebViewComponent(
        viewModel = model,
        lifecycleOwner = lifecycleOwner,
        webViewConfig = webViewConfig,
        webViewErrorMessage = webViewErrorMessage,
        shouldShowProgressIndicator = showProgress,
        showRetryOnError = showRetry,
        zoomEnabled = allowZoom,
        shouldAllowReload = allowNavigation,
        onMessageReceived = onMessageReceived,
        onReload = onWebPageLoaded
    )
}
