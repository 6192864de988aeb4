/*
 * Each slot is looked up once, when the object is built.
 */
package displaystrategy

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.resources8.ViewIds

/**
 * The places in the listing screen's layout that a display strategy fills.
 */
class DisplayStrategyViews(val root: ViewGroup) {
    /**
     * Missing slots fall back: content to root, and webViewContainer and footer to content, so a
     * strategy always has a place to add views.
     */
    val content: ViewGroup = root.findViewById(ViewIds.sc_fragment_listing_content) ?: root
    val webViewContainer: ViewGroup = root.findViewById(ViewIds.sc_fragment_listing_placeholder_webview) ?: content
    val footer: ViewGroup = root.findViewById(ViewIds.st_fl_listing_footer_container) ?: content
    /**
     * loading and expiredLabel have no fallback and stay null when absent, so callers skip them.
     */
    val loading: View? = root.findViewById(ViewIds.sc_listing_fragment_shimmer_layout)
    val expiredLabel: TextView? = root.findViewById(ViewIds.offer_expired_label)
}
