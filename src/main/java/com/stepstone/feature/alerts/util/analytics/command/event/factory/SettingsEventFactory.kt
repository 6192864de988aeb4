/*
 * Builds ActionTrackEvent objects from a track name and a data map, always passing the injected
 * Application; the class is marked @Singleton so one instance is shared.
 */
package com.stepstone.feature.alerts.util.analytics.command.event.factory

import android.app.Application
import com.stepstone.base.util.analytics.command.event.ActionTrackEvent
import javax.inject.Singleton
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class SettingsEventFactory(private val application: Application) {

    fun createEvent(trackName: String, trackData: Map<String, String>) = ActionTrackEvent(application, trackName, trackData)
}
