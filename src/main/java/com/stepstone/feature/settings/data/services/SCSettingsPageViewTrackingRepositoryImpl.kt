/*
 * Records page views for the settings screens by having the page view factory build a view from
 * string resource ids and passing it to the tracker manager. Each override builds and sends its
 * view in one expression, with no state kept between calls.
 */
package com.stepstone.feature.settings.data.services

import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.feature.settings.util.analytics.command.pageview.factory.SCSettingsPageViewFactory
import javax.inject.Singleton
import app.resources4.StringResourceIds
import settingstracking.SettingsPageViewTrackingRepository
import toothpick.InjectConstructor

@InjectConstructor
@Singleton
internal class SCSettingsPageViewTrackingRepositoryImpl(
    private val trackerManager: SCTrackerManager,
    private val settingsPageViewFactory: SCSettingsPageViewFactory
) : SettingsPageViewTrackingRepository {

    /**
     * About us, privacy statement, terms and conditions and options pass two ids, a state and a
     * section value, while the country and language pickers pass only a state id.
     */
    override fun trackAboutUs() = trackerManager.track(
        settingsPageViewFactory.createPageView(
            StringResourceIds.sc_tracking_state_about_us,
            StringResourceIds.sc_tracking_parameter_value_section_about_us
        )
    )

    /**
     * Only the state id is passed here, so this page view is built without a section value.
     */
    override fun trackChooseCountry() =
        trackerManager.track(settingsPageViewFactory.createPageView(StringResourceIds.sc_tracking_state_choose_country))


    override fun trackPrivacyStatement() = trackerManager.track(
        settingsPageViewFactory.createPageView(
            StringResourceIds.sc_tracking_state_privacy_statement,
            StringResourceIds.sc_tracking_parameter_value_section_privacy_statement
        )
    )

    override fun trackChooseLanguage() =
        trackerManager.track(settingsPageViewFactory.createPageView(StringResourceIds.sc_tracking_state_choose_language))

    override fun trackTermsAndConditions() = trackerManager.track(
        settingsPageViewFactory.createPageView(
            StringResourceIds.sc_tracking_state_terms_and_conditions,
            StringResourceIds.sc_tracking_parameter_value_section_terms_and_conditions
        )
    )

    override fun trackOptions() = trackerManager.track(
        settingsPageViewFactory.createPageView(
            StringResourceIds.sc_tracking_state_options,
            StringResourceIds.sc_tracking_parameter_value_section_options
        )
    )
}
