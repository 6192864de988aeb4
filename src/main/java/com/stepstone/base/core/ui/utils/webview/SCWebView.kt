/*
 * A WebView that, by default, asks its parent on every touch not to intercept the gesture, plus a
 * wrapper that sets WebSettings through properties inside settings { }. Touch passing starts off;
 * setCoordinatorLayoutTouchPassingEnabled(true) stops the request, so parents can intercept again.
 */
package com.stepstone.base.core.ui.utils.webview

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.webkit.WebSettings
import android.webkit.WebView

/**
 * The app's web view. Inside a coordinator layout (a bottom sheet) it keeps its touches to itself,
 * so the page scrolls instead of the sheet, unless touch passing is enabled.
 */
class SCWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : WebView(context, attrs) {

    private var coordinatorLayoutTouchPassingEnabled = false

    fun setCoordinatorLayoutTouchPassingEnabled(enabled: Boolean) {
        coordinatorLayoutTouchPassingEnabled = enabled
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // The request is made on every touch event, not only the first, because a ViewGroup resets
        // it when a new gesture starts; parent is null while the view is detached.
        if (!coordinatorLayoutTouchPassingEnabled) {
            parent?.requestDisallowInterceptTouchEvent(true)
        }
        return super.onTouchEvent(event)
    }

    /**
     * Changes the web view's settings in one block.
     */
    fun settings(block: Settings.() -> Unit) {
        // Wraps the view's WebSettings in a new Settings on each call; every change goes straight
        // to the WebView's settings.
        Settings(settings).block()
    }

    /**
     * The web settings under plain property names.
     */
    class Settings(private val webSettings: WebSettings) {
        var loadWithOverviewMode: Boolean
            get() = webSettings.loadWithOverviewMode
            set(value) { webSettings.loadWithOverviewMode = value }
        var useWideViewPort: Boolean
            get() = webSettings.useWideViewPort
            set(value) { webSettings.useWideViewPort = value }
        var javaScriptCanOpenWindowsAutomatically: Boolean
            get() = webSettings.javaScriptCanOpenWindowsAutomatically
            set(value) { webSettings.javaScriptCanOpenWindowsAutomatically = value }
        var javaScriptEnabled: Boolean
            get() = webSettings.javaScriptEnabled
            set(value) { webSettings.javaScriptEnabled = value }
        /**
         * Zoom support has a supportZoom()/setSupportZoom() method pair instead of a getter and
         * setter, so it is mapped by hand.
         */
        var supportZoom: Boolean
            get() = webSettings.supportZoom()
            set(value) { webSettings.setSupportZoom(value) }
        var builtInZoomControls: Boolean
            get() = webSettings.builtInZoomControls
            set(value) { webSettings.builtInZoomControls = value }
        var displayZoomControls: Boolean
            get() = webSettings.displayZoomControls
            set(value) { webSettings.displayZoomControls = value }
    }
}
