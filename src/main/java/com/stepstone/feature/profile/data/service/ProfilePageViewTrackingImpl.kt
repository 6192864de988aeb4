/*
 * Reports a page view to the tracker manager for each ScreenCallbacks hook. Five hooks build the
 * view from fixed string resource ids through the shared page view factory. onError instead builds
 * it from the caller's name through the profile-specific factory.
 */
package com.stepstone.feature.profile.data.service

import app.ui.callbacks.ScreenCallbacks
import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.base.util.analytics.command.pageview.factory.SCPageViewFactory
import com.stepstone.feature.profile.utils.analytics.command.pageview.SCProfilePageViewFactory
import javax.inject.Inject
import javax.inject.Singleton
import app.resources10.StringIds

@Singleton
internal class ProfilePageViewTrackingImpl @Inject constructor(
    private val trackerManager: SCTrackerManager,
    private val pageViewFactory: SCPageViewFactory,
    private val profilePageViewFactory: SCProfilePageViewFactory
) : ScreenCallbacks {

    /**
     * Only this hook passes a second resource id, the section parameter, along with the tracking
     * state.
     */
    override fun onStarted() = trackerManager.track(
        pageViewFactory.createTrackedPageView(
            StringIds.sc_tracking_state_profile_details, StringIds.sc_tracking_parameter_value_section_profile_details
        )
    )

    override fun onCompleted() = trackerManager.track(
        pageViewFactory.createTrackedPageView(
            StringIds.sc_tracking_state_profile_language_add
        )
    )

    override fun onCleared() = trackerManager.track(
        pageViewFactory.createTrackedPageView(
            StringIds.sc_tracking_state_profile_education
        )
    )

    /**
     * The name is forwarded unchanged to a different factory, so this page view does not come from
     * a resource id.
     */
    override fun onError(name: String) = trackerManager.track(profilePageViewFactory.createPageView(name))

    override fun onRetry() = trackerManager.track(
        pageViewFactory.createTrackedPageView(
            StringIds.sc_tracking_state_profile_education_add
        )
    )

    override fun onDismissed() = trackerManager.track(
        pageViewFactory.createTrackedPageView(
            StringIds.sc_tracking_state_profile_language
        )
    )
}
