/*
 * Implements OfferSavingGateway by having the discover event factory build an event and handing it
 * straight to the tracker manager, so each call creates and tracks one new event.
 */
package com.stepstone.feature.discover.data.repository

import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.feature.discover.util.analytics.command.event.DiscoverEventFactory
import toothpick.InjectConstructor
import gateway.OfferSavingGateway

@InjectConstructor
internal class DiscoverEventTrackingRepositoryImpl(private val trackerManager: SCTrackerManager,
                                                   private val eventFactory: DiscoverEventFactory) : OfferSavingGateway {

    override fun trackDiscoverEvent() {
        trackerManager.track(eventFactory.createEvent())
    }
}
