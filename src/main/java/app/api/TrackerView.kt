/*
 * Tracking callbacks a view exposes for page views, clicks, impressions, favorites, shares,
 * sessions, consent, screens, timings, errors and logout. Only trackSearchResultPageView has a
 * default argument, so callers may omit its Uri.
 */
package app.api

import android.net.Uri

interface TrackerView {

    fun trackPageView()
    fun trackEvent(name: String, value: Long)
    fun trackClick()
    fun trackImpression()

    fun trackFavorite()

    fun trackBack()

    fun trackShare()

    fun trackSessionStart()

    fun trackConsent(accepted: Boolean)

    fun trackScreen(screenName: String)

    fun trackTiming(category: String, timeSpan: Long)

    fun trackDuration(name: String, durationSpan: Long)

    fun trackError(errorName: String)

    fun trackLogout()

    fun trackSearchResultPageView(name: String, link: Uri? = null)
}
