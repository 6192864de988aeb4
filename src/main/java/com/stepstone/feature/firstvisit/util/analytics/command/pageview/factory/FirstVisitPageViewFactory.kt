/*
 * Builds a CustomTracking page view: both Int arguments are string resource IDs, resolved to text
 * through the Application before being passed on with the track data.
 */
package com.stepstone.feature.firstvisit.util.analytics.command.pageview.factory

import android.app.Application
import app.tracking3.CustomTracking
import javax.inject.Singleton
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class FirstVisitPageViewFactory(private val application: Application) {

    fun createPageView(trackStateName: Int, siteSection: Int, trackData: Map<String, String>) =
        CustomTracking(application, application.getString(trackStateName), application.getString(siteSection), trackData)
}
