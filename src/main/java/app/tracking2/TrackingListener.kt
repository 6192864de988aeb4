/*
 * Declares callbacks for view, click, show, change, update, dismiss, action and transition events,
 * each taking tracking parameters. Change and update also take optional custom parameters, and
 * trackAction accepts a null map.
 */
package app.tracking2

interface TrackingListener {
    fun trackViewed(trackingParams: Map<String, String?>)
    fun trackClicked(trackingParams: Map<String, String?>)
    fun trackShown(trackingParams: Map<String, String?>)
    fun trackChanged(trackingParams: Map<String, String?>, customParams: Map<String, String>?)
    fun trackUpdated(trackingParams: Map<String, String?>, customParams: Map<String, String>?)
    fun trackDismissed(trackingParams: Map<String, String?>)
    fun trackAction(trackingParams: Map<String, String?>?, actionType: String)
    fun trackTransition(trackingParams: Map<String, String?>, args: Map<String, String?>?, actionType: String)
}
