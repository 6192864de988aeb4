/*
 * Kinds of WebView failure handed to ErrorListener.
 */
package app.webview3

enum class WebViewError {
	INTERNET_CONNECTION_LOST,

	SERVER_ERROR,

	ERROR_NOT_FOUND
}
