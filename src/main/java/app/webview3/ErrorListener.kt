/*
 * Single-method callback that receives one WebViewError value.
 */
package app.webview3

fun interface ErrorListener {
	fun onError(error: WebViewError)
}
