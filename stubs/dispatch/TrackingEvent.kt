// Stand-in for the Tealium tag management SDK (not served): one tracked event.
package dispatch

class TrackingEvent(val eventName: String, val data: Map<String, Any>? = null)
