/*
 * Renders the profile screen as an authenticated web view. The view model's state is collected as
 * Compose state, and the web view is drawn only once that state carries a config. The inner
 * composable takes the config directly and builds the localized error texts for the web view.
 */
package profile.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.webview2.AuthenticatedWebView
import com.stepstone.profile.profile.presentation.ProfileViewModel
import app.daltetia.theme.DalteTiaTheme
import tokens.toComposeColor
import strings.R
import webview2.WebViewConfig
import webview2.WebViewErrorMessage

@Composable
fun ProfileView(model: ProfileViewModel = hiltViewModel()) {
    // Collects only while the lifecycle is at least STARTED, so updates pause in the background
    // and recompose on return.
    val state by model.state.collectAsStateWithLifecycle()

    // The copy into a local val lets the null check smart-cast, which a read through the delegated
    // state property would not allow.
    val config = state.webViewConfig
    // With a null config nothing is emitted, so the screen stays blank until the view model
    // supplies one.
    if (config != null) {
        ProfileViewComposable(config)
    }
}

@Composable
fun ProfileViewComposable(config: WebViewConfig) {
    Box(
        modifier = Modifier
            .fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // The Column fills the whole Box, so the Box's centering has no visible effect and the
        // theme background covers the entire screen.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(DalteTiaTheme.tokens.colors.background.toComposeColor()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            AuthenticatedWebView(
                webViewConfig = config,
                webViewMessage = WebViewErrorMessage(
                    stringResource(id = R.string.webview_error_notAvailable),
                    stringResource(id = R.string.generic_error_retry_something_went_wrong),
                    stringResource(id = R.string.error_internet_connection_details),
                    stringResource(id = R.string.error_retry)
                ),
                onReload = {}
            )
        }
    }
}
