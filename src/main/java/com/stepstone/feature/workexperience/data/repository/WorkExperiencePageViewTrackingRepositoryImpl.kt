/*
 * Records profile work-experience page views as an action callback. Confirming tracks the
 * work-experience page state, and cancelling tracks its add variant. Each event is built by the
 * page-view factory and passed to the tracker manager.
 */
package com.stepstone.feature.workexperience.data.repository

import actions.ActionCallback
import app.resources6.StringResourceIds
import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.base.util.analytics.command.pageview.factory.SCPageViewFactory
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class WorkExperiencePageViewTrackingRepositoryImpl @Inject constructor(
    private val trackerManager: SCTrackerManager,
    private val pageViewFactory: SCPageViewFactory,
) : ActionCallback {

    override fun onConfirm() {
        trackerManager.track(pageViewFactory.createTrackedPageView(StringResourceIds.sc_tracking_state_profile_work_experience))
    }

    override fun onCancel() {
        trackerManager.track(pageViewFactory.createTrackedPageView(StringResourceIds.sc_tracking_state_profile_work_experience_add))
    }
}
