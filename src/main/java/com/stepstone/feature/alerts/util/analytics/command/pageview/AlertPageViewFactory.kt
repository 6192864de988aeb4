/*
 * Builds page-view objects for alert screens, each built with the injected Application. Create and
 * edit views come from dedicated classes, and generic views come from createPageView.
 */
package com.stepstone.feature.alerts.util.analytics.command.pageview

import android.app.Application
import app.resources4.StringResourceIds
import app.tracking3.CustomTracking
import com.stepstone.base.util.analytics.command.pageview.SCCreateAlertPageView
import com.stepstone.base.util.analytics.command.pageview.SCEditAlertPageView
import login.AssistedLoginUseCase
import toothpick.InjectConstructor

@InjectConstructor
class AlertPageViewFactory(private val application: Application) {

	fun createAlertPageView(appEntranceSource: String) = SCCreateAlertPageView(application, appEntranceSource)

	fun createEditAlertPageView() = SCEditAlertPageView(application)

	fun createAppEntrancePageView(appEntranceSource: String?) = AssistedLoginUseCase(application, appEntranceSource)

    /**
     * Both Int arguments are string resource ids, which application.getString resolves before
     * CustomTracking is built. siteSection defaults to the empty-section id, and trackData
     * defaults to a new empty map on each call.
     */
    fun createPageView(trackStateName: Int,
                       siteSection: Int = StringResourceIds.sc_tracking_parameter_value_empty_section,
                       trackData: Map<String, String> = mutableMapOf()) =
        CustomTracking(application, application.getString(trackStateName),
            application.getString(siteSection), trackData)

}
