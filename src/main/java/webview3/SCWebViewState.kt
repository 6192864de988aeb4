/*
 * Pairs the chrome client and JavaScript bridge that SCWebViewConfiguration attaches to the legacy
 * web view.
 */
package webview3

import app.webview.BrowserChromeClient
import com.stepstone.base.core.singlelisting.presentation.view.widget.webview.javascript.SCApplicationIntentsJavascriptInterface

data class SCWebViewState(
    val webChromeClient: BrowserChromeClient,
    val applicationIntentsJavascriptInterface: SCApplicationIntentsJavascriptInterface,
)
