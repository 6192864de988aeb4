package webview

import android.webkit.WebView
import com.stepstone.base.core.ui.utils.webview.SCWebView

/**
 * Applies the same overview mode to both settings and initial scale.
 * [overviewMode] true: overview mode with wide viewport and initial scale 1, false: both off and default scale.
 */
fun SCWebView.applyOverviewMode(overviewMode: Boolean) {
    settings {
        loadWithOverviewMode = overviewMode
        useWideViewPort = overviewMode
    }
    // Android treats an initial scale of 0 as the default scale, so passing 0 undoes the 1 set in
    // overview mode.
    setInitialScale(if (overviewMode) 1 else 0)
}

/**
 * Applies JavaScript settings to the WebView.
 * [enableJs] true: enables JS execution and automatic window opening, false: disables both.
 */
fun SCWebView.applyJavaScriptSettings(enableJs: Boolean) {
    settings {
        // Window opening follows the same flag as JS execution, so pop-ups are never left on while
        // scripts are off.
        javaScriptCanOpenWindowsAutomatically = enableJs
        javaScriptEnabled = enableJs
    }
}

/**
 * Enables or disables WebView content debugging.
 */
fun setDebuggingEnabled(enabled: Boolean) {
    // This is a static WebView switch and affects every WebView in the process, not a single
    // instance.
    WebView.setWebContentsDebuggingEnabled(enabled)
}

/**
 * Applies zoom settings to the WebView.
 * [enabled] true: enables zoom and built-in zoom controls, false: disables them.
 * On-screen zoom controls are never displayed.
 */
fun SCWebView.applyZoomSettings(enabled: Boolean) {
    settings {
        supportZoom = enabled
        builtInZoomControls = enabled
        // Zoom still works by pinch when enabled; only the on-screen buttons stay hidden.
        displayZoomControls = false
    }
}
