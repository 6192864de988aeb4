/*
 * Builds action track events bound to the injected application, passing the track name and data
 * through unchanged to each new event.
 */
package com.stepstone.feature.profile.utils.analytics.command.event

import android.app.Application
import com.stepstone.base.util.analytics.command.event.ActionTrackEvent
import javax.inject.Singleton
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class SCProfileEventFactory(private val application: Application) {

    fun createTrackEvent(trackName: String, trackData: Map<String, String>) = ActionTrackEvent(application, trackName, trackData)
}
