/*
 * Builds ActionTrackEvent objects for settings analytics, passing the injected Application
 * together with the caller's track name and data unchanged.
 */
package com.stepstone.feature.settings.util.analytics.command.event.factory

import android.app.Application
import com.stepstone.base.util.analytics.command.event.ActionTrackEvent
import javax.inject.Singleton
import toothpick.InjectConstructor

@InjectConstructor
@Singleton
class SCSettingsEventFactory(private val application: Application) {

    fun createTrackEvent(trackName: String, trackData: Map<String, String>): ActionTrackEvent {
        return ActionTrackEvent(application, trackName, trackData)
    }
}
