/*
 * Callback that receives the ValueCallback to answer with the chosen file Uris.
 */
package app.webview3

import android.net.Uri
import android.webkit.ValueCallback

fun interface FileChooserListener {
	fun onFileChooser(filePathCallback: ValueCallback<Array<Uri>>)
}
