/*
 * Base for the JavaScript bridge. Both message handlers do nothing by default, and only methods
 * marked @JavascriptInterface can be called from the page. @JvmField exposes the activity to Java
 * subclasses as a plain protected field.
 */
package webbridge

import android.app.Activity
import android.webkit.JavascriptInterface

/**
 * The object a web page of the app's own site talks to from JavaScript (added to the web view with
 * addJavascriptInterface): one-way messages, with an optional payload. A screen overrides the
 * messages it acts on; the calls arrive on a background thread, so UI work goes through the
 * activity.
 */
abstract class NativeBridgeInterface(@JvmField protected val activity: Activity) {

    @JavascriptInterface
    open fun handleOneWayTextMessage(message: String?) = Unit

    @JavascriptInterface
    open fun handleOneWayTextMessage(messageName: String?, payload: String?) = Unit
}
