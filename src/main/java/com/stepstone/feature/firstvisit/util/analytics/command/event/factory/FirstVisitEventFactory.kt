/*
 * Builds an ActionTrackEvent from a track name and its data, passing the injected Application
 * along; one shared instance serves every caller.
 */
package com.stepstone.feature.firstvisit.util.analytics.command.event.factory

import android.app.Application
import com.stepstone.base.util.analytics.command.event.ActionTrackEvent
import javax.inject.Singleton
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class FirstVisitEventFactory(private val application: Application) {

    fun createEvent(trackName: String, trackData: Map<String, String>) =
        ActionTrackEvent(application, trackName, trackData)
}
