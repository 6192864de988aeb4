/*
 * Forwards result-list click tracking to SCTrackerManager: each of the three methods passes its
 * trackData unchanged to the matching ResultListEventFactory method and tracks the returned event.
 * The maps already have non-null values, so no filtering happens here.
 */
package com.stepstone.installed.harmonizedappadapters

import app.tracking.resultlist.ResultListTracking
import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.installed.harmonizedappadapters.util.event.factory.ResultListEventFactory
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LegacyResultListTrackingRepository @Inject constructor(
    private val trackerManager: SCTrackerManager,
    private val resultListEventFactory: ResultListEventFactory
) : ResultListTracking {

    /**
     * An empty map is forwarded unchanged as well.
     */
    override fun trackJobAdClicked(trackData: Map<String, String>) {
        trackerManager.track(
            event = resultListEventFactory.createJobAdClickedCommand(
                trackData = trackData
            )
        )
    }

    override fun trackJobAlertBannerClicked(trackData: Map<String, String>) {
        trackerManager.track(
            event = resultListEventFactory.createJobAlertBannerClickedCommand(
                trackData = trackData
            )
        )
    }

    override fun trackLoginBannerClicked(trackData: Map<String, String>) {
        trackerManager.track(
            event = resultListEventFactory.createLoginBannerClickedCommand(
                trackData = trackData
            )
        )
    }
}
