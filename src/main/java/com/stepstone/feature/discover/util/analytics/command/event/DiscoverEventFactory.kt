/*
 * Builds a new DiscoverEmptyTracking event from the injected Application on each createEvent call.
 */
package com.stepstone.feature.discover.util.analytics.command.event

import android.app.Application
import discover.DiscoverEmptyTracking
import toothpick.InjectConstructor

@InjectConstructor
class DiscoverEventFactory(
    private val application: Application
) {

    fun createEvent(): DiscoverEmptyTracking =
        DiscoverEmptyTracking(application)

}
