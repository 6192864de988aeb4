/*
 * Web pages call the two @JavascriptInterface methods. Each message is matched by name and posted
 * to the main looper, and the registered UrlOpener or ViewCallbacks is looked up only inside that
 * posted block. Messages are dropped if they arrive before registration or after the screen has
 * been collected. Unknown names and blank URLs are ignored.
 */
package com.stepstone.feature.apply.presentation.webview

import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface
import toothpick.InjectConstructor
import webbridge.UrlOpener
import webbridge.ViewCallbacks
import java.lang.ref.WeakReference

/**
 * The native bridge of the apply web forms: the page sends one-way messages, a URL to open or
 * the news that its application was sent, and they reach the screen that registered last. The
 * screen is held weakly, as this object is added to a web view that may outlive it.
 */
@InjectConstructor
class ApplyWebAppInterface {

    /**
     * Stays null until registerListener runs. Both references are read only on the main thread,
     * inside the posted blocks.
     */
    private var urlOpener: WeakReference<UrlOpener>? = null
    private var viewCallbacks: WeakReference<ViewCallbacks>? = null
    /**
     * Bound to the main looper, so posted blocks run on the thread where views may be touched.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    fun registerListener(listener: UrlOpener) {
        urlOpener = WeakReference(listener)
    }

    fun registerCallbacks(callbacks: ViewCallbacks) {
        viewCallbacks = WeakReference(callbacks)
    }

    /**
     * Handles pages that send a name alone. It acts like the two-argument call with no payload, so
     * an open-URL message without a payload does nothing.
     */
    @JavascriptInterface
    fun handleOneWayTextMessage(messageName: String?) = handleOneWayTextMessage(messageName, null)

    /**
     * Bridge calls arrive on a background thread: the screen is called on the main thread.
     */
    @JavascriptInterface
    fun handleOneWayTextMessage(messageName: String?, payload: String?) {
        when (messageName) {
            // A payload of only spaces fails isNotBlank, so no URL is opened. A valid URL is
            // captured before the post, so the value from the moment of the message is what gets
            // opened.
            MESSAGE_OPEN_URL -> payload?.takeIf { it.isNotBlank() }?.let { url ->
                mainHandler.post { urlOpener?.get()?.openUrl(url) }
            }
            // The submit message needs no payload, and any payload sent with it is ignored.
            MESSAGE_APPLICATION_SUBMITTED -> mainHandler.post { viewCallbacks?.get()?.submitApplication() }
        }
    }

    private companion object {
        const val MESSAGE_OPEN_URL = "plNativeBridgeOpenUrl"
        const val MESSAGE_APPLICATION_SUBMITTED = "plNativeBridgeApplicationSubmitted"
    }
}
