/*
 * Records page views for the cover letter screens. Each ApplyScreenListener callback passes a
 * TrackingStateIds resource id to trackPageView, which has CoverLetterPageViewFactory build a
 * page-view event and hands it to SCTrackerManager. There is no state and no required call order.
 */
package com.stepstone.feature.coverletter.data.repository

import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.feature.coverletter.util.analytics.command.pageview.CoverLetterPageViewFactory
import app.apply.cv.ApplyScreenListener
import javax.inject.Inject
import resources.TrackingStateIds

class CoverLetterPageViewTrackingRepositoryImpl @Inject constructor(
    private val trackerManager: SCTrackerManager,
    private val pageViewFactory: CoverLetterPageViewFactory
) :
    ApplyScreenListener {

    override fun onBackPressed() = trackPageView(
        viewName = TrackingStateIds.tracking_state_cover_letter_no_cv_added
    )

    override fun onApplyClicked() = trackPageView(
        viewName = TrackingStateIds.tracking_state_cover_letter_generator_loading
    )

    override fun onCoverLetterClicked() = trackPageView(
        viewName = TrackingStateIds.tracking_state_cover_letter_generator_homepage
    )

    override fun onRetryClicked() = trackPageView(
        viewName = TrackingStateIds.tracking_state_cover_letter_generator_management
    )

    override fun onShareClicked() = trackPageView(
        viewName = TrackingStateIds.tracking_state_cover_letter_edit
    )

    /**
     * viewName is an Int resource id, not a string. No caller passes properties, so each page view
     * goes out with an empty map, created fresh on every call because the default expression is
     * evaluated each time.
     */
    private fun trackPageView(
        viewName: Int,
        properties: MutableMap<String, String> = mutableMapOf()
    ) {
        trackerManager.track(
            event = pageViewFactory.createPageView(
                trackStateName = viewName,
                trackData = properties
            )
        )
    }
}
