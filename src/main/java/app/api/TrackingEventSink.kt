package app.api

/**
 * Raw event and screen tracking with string payloads.
 */
interface TrackingEventSink {
    fun trackEvent(event: String, metadata: String)
    fun trackScreen(screen: String, id: String)
}
