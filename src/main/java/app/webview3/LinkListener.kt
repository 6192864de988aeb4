/*
 * Single-method callback that receives a URL string.
 */
package app.webview3

fun interface LinkListener {
	fun onUrl(url: String)
}
