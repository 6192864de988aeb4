/*
 * Creates a new PageView on each call from the injected Application, the caller's entrance source
 * (which may be null) and its badge visibility flag.
 */
package com.stepstone.feature.discover.util.analytics.command.pageview

import android.app.Application
import pageview.PageView
import toothpick.InjectConstructor

@InjectConstructor
class SCDiscoverPageViewFactory(private val application: Application) {
    fun createPageView(appEntranceSource: String?, isBadgeVisible: Boolean): PageView {
        return PageView(application, appEntranceSource, isBadgeVisible)
    }
}
