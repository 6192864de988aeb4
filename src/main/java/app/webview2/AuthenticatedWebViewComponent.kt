package app.webview2

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.stepstone.capability.designkit.component.complex.webview.authenticatedwebview.AuthenticatedWebViewViewModel
import com.stepstone.capability.designkit.component.complex.webview.basewebview.BaseWebViewComponent
import com.stepstone.capability.designkit.component.complex.webview.model.WebViewMessage
import webviewaction.WebViewAction
import webview2.WebViewConfig
import webview2.WebViewErrorMessage

/**
 * Thin wrapper over BaseWebViewComponent that supplies an AuthenticatedWebViewViewModel as the
 * model. By default the view model comes from viewModel() and the lifecycle owner from the current
 * composition. Every argument is forwarded unchanged, so behaviour for toolbar, progress, cookie
 * clearing, actions and messages lives entirely in the base component.
 */
@Composable
fun AuthenticatedWebViewComponent(
    model: AuthenticatedWebViewViewModel = viewModel(),
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
    webViewConfig: WebViewConfig,
    webViewErrorMessage: WebViewErrorMessage,
    showToolbar: Boolean = false,
    onLogoutJourneyPoint: String,
    showProgress: Boolean = false,
    clearCookies: Boolean = false,
    action: WebViewAction? = null,
    onMessageReceived: (WebViewMessage) -> Unit,
    onClose: () -> Unit = {}
) {
    BaseWebViewComponent(
        model = model,
        onLogoutJourneyPoint = onLogoutJourneyPoint,
        lifecycleOwner = lifecycleOwner,
        webViewConfig = webViewConfig,
        webViewErrorMessage = webViewErrorMessage,
        showToolbar = showToolbar,
        showProgress = showProgress,
        clearCookies = clearCookies,
        action = action,
        onMessageReceived = onMessageReceived,
        onClose = onClose
    )
}
