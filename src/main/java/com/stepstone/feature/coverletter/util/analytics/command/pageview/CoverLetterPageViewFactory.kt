/*
 * Resolves a string resource id into the tracked state name, pairs it with the empty-section
 * parameter value, and builds a CustomTracking page view that carries the given data.
 */
package com.stepstone.feature.coverletter.util.analytics.command.pageview

import android.app.Application
import app.resources9.StringResourceIds
import app.tracking3.CustomTracking
import toothpick.InjectConstructor

@InjectConstructor
class CoverLetterPageViewFactory(private val application: Application) {

    fun createPageView(trackStateName: Int, trackData: Map<String, String>): CustomTracking {
        val state = application.getString(trackStateName)
        val emptySection = application.getString(StringResourceIds.sc_tracking_parameter_value_empty_section)
        return CustomTracking(application, state, emptySection, trackData)

    }
}
