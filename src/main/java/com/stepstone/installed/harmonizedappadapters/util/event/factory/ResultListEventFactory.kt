/*
 * Builds result-list tracking commands bound to the injected Application, each wrapping the
 * caller's map with a fixed ResultListEvent. Every method declares AnalyticsEvent as its return
 * type, so callers see only that type and not the concrete ResultListTrackingCommand.
 */
package com.stepstone.installed.harmonizedappadapters.util.event.factory

import android.app.Application
import com.stepstone.installed.harmonizedappadapters.util.event.ResultListTrackingCommand
import analytics.AnalyticsEvent
import javax.inject.Inject
import javax.inject.Singleton
import resultlist.analytics.ResultListEvent

@Singleton
class ResultListEventFactory @Inject constructor(
    private val application: Application
) {

    /**
     * The track data map is passed through unchanged; no keys are added or checked here.
     */
    fun createJobAdClickedCommand(trackData: Map<String, String>): AnalyticsEvent = ResultListTrackingCommand(
        application = application,
        resultListEvent = ResultListEvent.RESULT_LIST_JOB_AD_CLICKED,
        trackData = trackData
    )

    fun createJobAlertBannerClickedCommand(trackData: Map<String, String>): AnalyticsEvent = ResultListTrackingCommand(
        application = application,
        resultListEvent = ResultListEvent.RESULT_LIST_JOB_ALERT_BANNER_CLICKED,
        trackData = trackData
    )

    fun createLoginBannerClickedCommand(trackData: Map<String, String>): AnalyticsEvent = ResultListTrackingCommand(
        application = application,
        resultListEvent = ResultListEvent.RESULT_LIST_LOGIN_BANNER_CLICKED,
        trackData = trackData
    )
}
