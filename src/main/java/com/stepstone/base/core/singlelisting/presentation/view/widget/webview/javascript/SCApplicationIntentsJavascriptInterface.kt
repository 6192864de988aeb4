/*
 * Once this object is added to a web view, page scripts can call only the methods marked
 * JavascriptInterface. Those calls arrive on a background thread of the web view, not on the main
 * thread.
 */
package com.stepstone.base.core.singlelisting.presentation.view.widget.webview.javascript

import analytics.AnalyticsTracker
import android.webkit.JavascriptInterface
import org.json.JSONException
import org.json.JSONObject

/**
 * The bridge a listing's web page calls from JavaScript to report what the user does on it: each
 * call is an event name with its data as a JSON object of text values, tracked for the listing.
 */
class SCApplicationIntentsJavascriptInterface(private val analyticsTracker: AnalyticsTracker) {

    @JavascriptInterface
    fun trackEvent(name: String?, data: String?) {
        // A call with a null or empty name is dropped and nothing is tracked.
        if (name.isNullOrEmpty()) return
        analyticsTracker.track(name, parseData(data))
    }

    private fun parseData(data: String?): Map<String, String> {
        // With no data the event is still tracked, with an empty map.
        if (data.isNullOrEmpty()) return emptyMap()
        return try {
            val json = JSONObject(data)
            // Every value is read as text. For example, {"id":7} gives a map with id set to "7",
            // and nested objects become their JSON text.
            json.keys().asSequence().associateWith { json.optString(it) }
        } catch (e: JSONException) {
            emptyMap()
        }
    }
}
