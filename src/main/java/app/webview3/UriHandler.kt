/*
 * Single-method callback that receives a parsed Uri to handle.
 */
package app.webview3

import android.net.Uri

fun interface UriHandler {
	fun handleUri(uri: Uri)
}
