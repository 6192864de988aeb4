/*
 * Two tracking calls, each taking a listing server id and a nullable title and returning nothing.
 */
package app.api

interface TrackingEventSink {
    fun trackEvent(listingServerId: String, title: String?)
    fun trackScreen(listingServerId: String, title: String?)
}
