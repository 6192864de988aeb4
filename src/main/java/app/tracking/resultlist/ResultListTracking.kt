/*
 * Each method takes the same string-to-string map and differs only in which click it reports.
 */
package app.tracking.resultlist

/**
 * Tracks the clicks on the web result list: each call sends its data layer as the event's data.
 */
interface ResultListTracking {
    fun trackJobAdClicked(trackData: Map<String, String>)

    fun trackJobAlertBannerClicked(trackData: Map<String, String>)

    fun trackLoginBannerClicked(trackData: Map<String, String>)
}
