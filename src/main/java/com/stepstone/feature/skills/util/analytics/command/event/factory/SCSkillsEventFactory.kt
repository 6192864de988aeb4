/*
 * Builds an ActionTrackEvent for the skills feature from a track name and string-to-string data,
 * passing the Application along; the factory is marked as a singleton.
 */
package com.stepstone.feature.skills.util.analytics.command.event.factory

import android.app.Application
import com.stepstone.base.util.analytics.command.event.ActionTrackEvent
import javax.inject.Singleton
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class SCSkillsEventFactory(private val application: Application) {

    fun createEvent(trackName: String, trackData: Map<String, String>) =
        ActionTrackEvent(application, trackName, trackData)

}
