/*
 * Combines the injected Application with a caller's track name and data map into a new
 * ActionTrackEvent on each call; the factory itself is scoped as a singleton.
 */
package com.stepstone.base.core.autocomplete.utils.analytics.command.event.factory

import android.app.Application
import com.stepstone.base.util.analytics.command.event.ActionTrackEvent
import javax.inject.Singleton
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class SCAutoCompleteUsageEventFactory(private val application: Application) {

    fun createEvent(trackName: String, trackData: MutableMap<String, String>) =
            ActionTrackEvent(application, trackName, trackData)
}
