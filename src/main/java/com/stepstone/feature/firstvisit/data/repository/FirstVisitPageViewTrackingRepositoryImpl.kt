/*
 * Reports onboarding screens as page views. Each public method passes its screen's string resource
 * id to trackPageView. trackPageView builds the page view through FirstVisitPageViewFactory with
 * the onboarding site section and sends it to SCTrackerManager. Only the welcome screen adds a
 * parameter.
 */
package com.stepstone.feature.firstvisit.data.repository

import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.feature.firstvisit.util.analytics.command.pageview.factory.FirstVisitPageViewFactory
import tracking.EventLogger
import javax.inject.Singleton
import toothpick.InjectConstructor
import app.resources21.StringResources

@Singleton
@InjectConstructor
class FirstVisitPageViewTrackingRepositoryImpl(
    private val trackerManager: SCTrackerManager,
    private val pageViewFactory: FirstVisitPageViewFactory
) : EventLogger {

    override fun trackRegistration() {
        trackPageView(StringResources.sc_tracking_state_on_boarding_v2_registration)
    }

    override fun trackWhere() {
        trackPageView(StringResources.sc_tracking_state_on_boarding_v2_where)
    }

    override fun trackWelcome(source: String?) {
        trackPageView(
            state = StringResources.sc_tracking_state_on_boarding_v2_welcome,
            params = mutableMapOf<String, String>().apply {
                // A null source leaves the map empty, so the welcome page view is still sent, just
                // without app.entrysource. Any non-null source, even empty text, is stored as
                // given.
                if (source != null) {
                    put("app.entrysource", source)
                }
            }
        )
    }

    override fun trackJobAlerts() {
        trackPageView(StringResources.sc_tracking_state_on_boarding_v2_job_alerts)
    }

    override fun trackSkillsAndCategories() {
        trackPageView(StringResources.sc_tracking_state_on_boarding_v2_skills_and_categories)
    }

    override fun trackWhat() {
        trackPageView(StringResources.sc_tracking_state_on_boarding_v2_what)
    }

    override fun trackIntroduction() {
        trackPageView(StringResources.sc_tracking_state_on_boarding_v2_introduction)
    }

    override fun trackWhatSummary() {
        trackPageView(StringResources.sc_tracking_state_on_boarding_v2_what_summary)
    }

    override fun trackWhereSummary() {
        trackPageView(StringResources.sc_tracking_state_on_boarding_v2_where_summary)
    }

    /**
     * State and section are resource ids, not text. No caller here passes section, so every page
     * view uses the onboarding section, and params defaults to an empty map.
     */
    private fun trackPageView(
        state: Int,
        section: Int = StringResources.sc_tracking_parameter_value_section_on_boarding,
        params: Map<String, String> = mutableMapOf()
    ) = trackerManager.track(
        pageViewFactory.createPageView(
            trackStateName = state,
            siteSection = section,
            trackData = params
        )
    )
}
