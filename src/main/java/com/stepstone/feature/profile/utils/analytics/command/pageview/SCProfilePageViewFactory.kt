/*
 * Builds page views bound to the injected application, passing the entrance source through, null
 * included.
 */
package com.stepstone.feature.profile.utils.analytics.command.pageview

import android.app.Application
import pageview.PageView
import toothpick.InjectConstructor

@InjectConstructor
class SCProfilePageViewFactory(private val application: Application) {

    fun createPageView(appEntranceSource: String?): PageView = PageView(application, appEntranceSource)
}
