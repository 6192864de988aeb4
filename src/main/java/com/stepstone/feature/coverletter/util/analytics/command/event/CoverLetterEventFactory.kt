/*
 * Wraps a track name and its key-value data, together with the application, into an
 * ActionTrackEvent for cover-letter event tracking.
 */
package com.stepstone.feature.coverletter.util.analytics.command.event

import android.app.Application
import com.stepstone.base.util.analytics.command.event.ActionTrackEvent
import toothpick.InjectConstructor

@InjectConstructor
class CoverLetterEventFactory(private val application: Application) {

    fun createTrackEvent(trackName: String, trackData: Map<String, String>): ActionTrackEvent {
        return ActionTrackEvent(application, trackName, trackData)

    }
}
