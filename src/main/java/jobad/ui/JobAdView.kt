/*
 * Shows a job ad in a web view that is driven by JobAdViewModel state. JobAdView collects the
 * model's state and asks the model to load the ad for jobId. It turns the login, save and unsave
 * flags in that state into calls to the host callbacks, and each callback is followed by a reset
 * call on the model. JobAdWebView draws the web view and sends web view messages back to the
 * model.
 */
package jobad.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.stepstone.capability.daltetia.component.complex.webview.model.WebViewMessage
import com.stepstone.search.jobad.jobad.presentation.JobAdViewModel

import app.strings.R
import theme.Theme
import tokens.toComposeColor
import webview.nonauthenticated.NonAuthenticatedWebView
import webview2.WebViewConfig
import webview2.WebViewErrorMessage

@Composable
fun JobAdView(
    model: JobAdViewModel = hiltViewModel(),
    jobId: String,
    forceLoad: Boolean,
    isLoggedIn: Boolean,
    isEnabled: Boolean,
    isContentVisible: Boolean,
    onWebPageLoaded: () -> Unit,
    onErrorReceived: () -> Unit,
    onOpenLogin: () -> Unit,
    onSaveJob: () -> Unit,
    onUnsaveJob: () -> Unit,
) {
    // This only collects while the lifecycle is at least started, so the state is not updated in
    // the background.
    val state by model.state.collectAsStateWithLifecycle()

    // The key is jobId alone, so a change to forceLoad without a new jobId does not reload the ad.
    LaunchedEffect(jobId) {
        model.loadJobAd(jobId, forceLoad)
    }

    // Opens the login page once and resets the flag that triggered it
    if (state.isOpenLogin) {
        // The key true never changes, so this runs once each time the flag turns true, not on
        // every recomposition while the flag stays true.
        LaunchedEffect(true) {
            onOpenLogin()
            model.resetState()
        }
    }


    if(state.isSaveJobClicked) {
        // This uses the same one-shot pattern: onSaveJob runs once, then clearSavedState is called
        // on the model.
        LaunchedEffect(true) {
            onSaveJob()
            model.clearSavedState()
        }
    }

    if(state.isUnsaveJobClicked) {
        LaunchedEffect(true) {
            onUnsaveJob()
            model.clearLoginState()
        }
    }

    // Nothing is composed until the model supplies a config.
    state.webViewConfig?.let { config ->
        JobAdWebView(
            config = config,
            onMessageReceived = model::sendWebViewMessage,
            isLoggedIn = isLoggedIn,
            onWebPageLoaded = onWebPageLoaded,
            onErrorReceived = remember(isLoggedIn, onErrorReceived) {
                {
                    // Errors are dropped while the user is logged in. remember keeps one lambda
                    // until isLoggedIn or the callback changes, so switching isLoggedIn from false
                    // to true creates a new lambda that ignores errors.
                    if (!isLoggedIn) {
                        onErrorReceived()
                    }
                }
            },
            isEnabled = isEnabled,
            isVisible = isContentVisible,
        )
    }
}

/**
 * Fills the available space on the theme background and hosts the web view with error texts taken
 * from string resources.
 */
@Composable
fun JobAdWebView(
    config: WebViewConfig,
    onMessageReceived: (WebViewMessage) -> Unit,
    isLoggedIn: Boolean,
    onWebPageLoaded: () -> Unit,
    onErrorReceived: () -> Unit,
    isEnabled: Boolean,
    isVisible: Boolean = true,
) {
    Box(Modifier.fillMaxSize()) {
        Column(
            Modifier
                .fillMaxSize()
                .background(Theme.current.colors.background.toComposeColor())
        ) {
            NonAuthenticatedWebView(
                config = config,
                onWebViewMessageReceived = onMessageReceived,
                onErrorReceived = onErrorReceived,
                androidBackHandlerEnabled = true,
                isEnabled = isEnabled,
                isLoggedIn = isLoggedIn,
                isVisible = isVisible,
                errorMessage = WebViewErrorMessage(
                    genericErrorMessage = stringResource(R.string.webview_error_notAvailable),
                    genericRetryErrorMessage = stringResource(R.string.generic_error_retry_something_went_wrong),
                    networkErrorMessage = stringResource(R.string.error_internet_connection_details),
                    retryButtonText = stringResource(R.string.error_retry)
                ),
                onWebPageLoaded = onWebPageLoaded,
            )
        }
    }
}
