/*
 * Listener for page load events. Only onPageFinished must be implemented; the other two do nothing
 * by default.
 */
package webclient

import android.graphics.Bitmap
import android.webkit.WebView

/**
 * What a screen hears of the pages that its web view loads.
 */
interface PageCallbacks {
    fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {}

    fun onPageFinished(url: String)

    /**
     * The page itself (not one of its resources) failed to load.
     */
    fun onPageError() {}
}
