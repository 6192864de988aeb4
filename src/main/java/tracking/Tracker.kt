/*
 * Declares the switch only: isTrackingEnabled reports the overall state, and each enable call has
 * a disable twin for the same switch.
 */
package tracking

/**
 * The user's tracking switch: turns all tracking services on or off together, and separately the
 * Google tag and Google analytics services that may need their own consent.
 */
interface Tracker {

    fun isTrackingEnabled(): Boolean

    fun enableTracking()

    fun disableTracking()

    fun enableGoogleTags()

    fun disableGoogleTags()

    fun enableGoogleAnalytics()

    fun disableGoogleAnalytics()
}
