/*
 * Shows the apply flow as a bottom sheet holding an authenticated web view, driven by
 * ApplyFlowViewModel state. ApplyView collects that state with lifecycle awareness, initialises
 * the model for the job ids, and passes state fields and callbacks down to the stateless
 * ApplyFlowContent. The sheet's own dismiss and the web view's dismiss control share one callback,
 * which notifies the caller first and then tells the model the close was handled. Messages from
 * the web view are forwarded to the model, and the web view's error handling clears the model's
 * state.
 */
package apply2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.daltetia.sheet.BottomSheet
import app.strings2.StringResources
import app.webview2.AuthenticatedWebView
import com.stepstone.apply.presentation.ApplyFlowViewModel
import com.stepstone.capability.daltetia.component.complex.webview.model.WebViewMessage
import webview2.WebViewConfig
import webview2.WebViewErrorMessage

@Composable
fun ApplyView(
    jobId: String,
    harmonisedJobId: String,
    model: ApplyFlowViewModel = hiltViewModel(),
    applyFlowFinished: () -> Unit,
    applyFlowDismissed: () -> Unit
) {
    val state by model.state.collectAsStateWithLifecycle()
    if (state.isFinished) {
        // The effect is keyed on a constant, so it runs once while isFinished stays true; the
        // caller is notified before the model is told the finish was handled.
        LaunchedEffect(true) {
            applyFlowFinished()
            model.onApplyFlowFinishHandled()
        }
    }
    // Keyed on harmonisedJobId only, so init runs again when that id changes but not when only
    // jobId changes.
    LaunchedEffect(harmonisedJobId) { model.init(jobId, harmonisedJobId) }
    ApplyFlowContent(
        webViewConfig = state.webViewConfig,
        isTokenRefreshing = state.isTokenRefreshing,
        isLoading = state.isLoading,
        onMessageReceived = { message -> model.sendWebKitMessage(message) },
        onApplyFlowDismissed = {
            applyFlowDismissed()
            model.onApplyFlowCloseHandled()
        },
        onErrorHandled = { model.clearState() }
    )
}

@Composable
fun ApplyFlowContent(
    webViewConfig: WebViewConfig?,
    isTokenRefreshing: Boolean,
    isLoading: Boolean,
    onMessageReceived: ((WebViewMessage) -> Unit),
    onApplyFlowDismissed: () -> Unit,
    onErrorHandled: () -> Unit
) {
    BottomSheet(
        title = stringResource(StringResources.apply_generic_header_title),
        onDismiss = onApplyFlowDismissed
    ) {
        // The sheet shows no content while the config is still null.
        webViewConfig?.let { config ->
            AuthenticatedWebView(
                webViewConfig = config,
                webViewMessage = WebViewErrorMessage(
                    stringResource(StringResources.webview_error_notAvailable),
                    stringResource(StringResources.generic_error_retry_something_went_wrong),
                    stringResource(StringResources.error_internet_connection_details),
                    stringResource(StringResources.error_retry)
                ),
                tokenRefreshTag = "Apply - token refresh",
                isTokenUpdated = isTokenRefreshing,
                isLoading = isLoading,
                onDismissClick = ApplyDismissAction(onApplyFlowDismissed),
                onMessageReceived = onMessageReceived,
                onErrorHandled = onErrorHandled
            )
        }
    }
}
