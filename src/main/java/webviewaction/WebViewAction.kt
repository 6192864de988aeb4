/*
 * A fun interface, so a lambda taking the view model can be passed wherever an action is expected.
 */
package webviewaction

import com.stepstone.capability.daltetia.component.complex.webview.basewebview.BaseWebViewViewModel

/**
 * Something a caller asks a web view component to do (for example reload its page); the component
 * runs it on its view model each time a new action is handed in.
 */
fun interface WebViewAction {
    fun perform(model: BaseWebViewViewModel)
}
