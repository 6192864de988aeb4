/*
 * Builds CustomTracking page views for settings by resolving string resource ids for the state
 * name and site section through the Application.
 */
package com.stepstone.feature.settings.util.analytics.command.pageview.factory

import android.app.Application
import app.resources4.StringResourceIds
import app.tracking3.CustomTracking
import javax.inject.Singleton
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class SCSettingsPageViewFactory(private val application: Application) {
    /**
     * A caller may pass only the state name: siteSection then falls back to the empty-section
     * resource and trackData to a new empty map.
     */
    fun createPageView(
        trackStateName: Int,
        siteSection: Int = StringResourceIds.sc_tracking_parameter_value_empty_section,
        trackData: Map<String, String> = mutableMapOf()
    ): CustomTracking {
        // Both ids must be string resources, because Resources.getString throws for an id it
        // cannot find.
        val stateName = application.getString(trackStateName)
        val section = application.getString(siteSection)
        return CustomTracking(application, stateName, section, trackData)
    }
}
