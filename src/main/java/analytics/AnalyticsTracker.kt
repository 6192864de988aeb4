/*
 * Adds the listing id to events from the page and passes them to the callback on the UI thread.
 */
package analytics

import android.app.Activity

/**
 * Hands the analytics events that a listing's web page reports to the screen, on the main thread;
 * each event carries the listing's id unless the page named one.
 */
class AnalyticsTracker(
    private val activity: Activity,
    private val listingServerId: String?,
    private val onEvent: (name: String, data: Map<String, String>) -> Unit
) {

    fun track(name: String, data: Map<String, String>) {
        // An id already in the page's data wins. For example, id "42" turns {a=1} into {a=1,
        // job.listingID=42}.
        val eventData = if (listingServerId == null || data.containsKey(LISTING_ID_KEY)) {
            data
        } else {
            data + (LISTING_ID_KEY to listingServerId)
        }
        activity.runOnUiThread { onEvent(name, eventData) }
    }

    private companion object {
        const val LISTING_ID_KEY = "job.listingID"
    }
}
