package app.webview2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.stepstone.capability.designkit.component.complex.webview.authenticatedwebview.AuthenticatedWebViewViewModel
import com.stepstone.capability.daltetia.component.complex.webview.basewebview.BaseWebViewComponent
import com.stepstone.capability.daltetia.component.complex.webview.model.WebViewMessage
import webviewaction.WebViewAction
import webview2.WebViewConfig
import webview2.WebViewErrorMessage

/**
 * Thin wrapper over BaseWebViewComponent that supplies an AuthenticatedWebViewViewModel as the
 * model. By default the view model comes from viewModel() and the lifecycle owner from the current
 * composition. Progress, messages and closing are forwarded to the base component and an [action]
 * runs on the model; the base component has no toolbar, logout journey point or cookie clearing,
 * so [showToolbar], [onLogoutJourneyPoint] and [clearCookies] change nothing.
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
    LaunchedEffect(action) {
        action?.perform(model)
    }
    BaseWebViewComponent(
        viewModel = model,
        lifecycleOwner = lifecycleOwner,
        webViewConfig = webViewConfig,
        webViewErrorMessage = webViewErrorMessage,
        shouldShowProgressIndicator = showProgress,
        onMessageReceived = onMessageReceived,
        onDismiss = onClose
    )
}
