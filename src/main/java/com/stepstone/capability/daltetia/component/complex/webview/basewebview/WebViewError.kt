/*
 * Closed set of error kinds, each shown by the component as its own ErrorView.
 */
package com.stepstone.capability.daltetia.component.complex.webview.basewebview

sealed interface WebViewError {
    object NotFoundError : WebViewError
    object InternetConnectionLost : WebViewError
    object ServerError : WebViewError
}
