/*
 * Implements OfferUpdatesGateway by passing the screen title, which may be null, and the
 * personal-options flag unchanged to the page-view factory, then tracking the page view it
 * returns, once per call.
 */
package com.stepstone.feature.discover.data.repository

import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.feature.discover.util.analytics.command.pageview.SCDiscoverPageViewFactory
import toothpick.InjectConstructor
import gateway.OfferUpdatesGateway

@InjectConstructor
internal class SCDiscoverPageViewTrackingRepositoryImpl(private val trackerManager: SCTrackerManager,
                                                        private val pageViewFactory: SCDiscoverPageViewFactory) : OfferUpdatesGateway {

    override fun trackDiscoverPageView(trackedDiscoverScreenTitle: String?, hasPersonalOptionsEnabled: Boolean) {
        trackerManager.track(pageViewFactory.createPageView(trackedDiscoverScreenTitle, hasPersonalOptionsEnabled))
    }

}
