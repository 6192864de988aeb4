/*
 * Every view made here uses the inflater's context, so it takes that context's theme.
 */
package displaystrategy

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView

/**
 * Creates the views that a display strategy puts into the listing screen.
 */
class DisplayStrategyLayouts(private val inflater: LayoutInflater) {

    /**
     * The parent supplies only layout params; the view is not attached, so the caller must add it.
     */
    fun inflate(layoutRes: Int, parent: ViewGroup): View = inflater.inflate(layoutRes, parent, false)

    fun createText(): TextView = TextView(inflater.context)

    fun createWebView(): WebView = WebView(inflater.context)
}
