/*
 * Single-method callback that receives a WebViewMessage from the web view.
 */
package app.webview3

import com.stepstone.capability.daltetia.component.complex.webview.model.WebViewMessage

fun interface WebViewMessageListener {
	fun onMessage(message: WebViewMessage)
}
