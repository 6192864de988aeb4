/*
 * Builds analytics tracking objects for file manager actions, each bound to the injected
 * Application. Three methods wrap fixed tracker types, while createTrackEvent builds a generic
 * ActionTrackEvent whose name is a format pattern filled in by document kind.
 */
package com.stepstone.feature.filemanager.util.analytics.command.event.factory

import android.app.Application
import android.net.Uri
import com.stepstone.base.util.analytics.command.event.ActionTrackEvent
import javax.inject.Inject
import javax.inject.Singleton
import app.tracking.filemanager.DocumentSourceTracker
import app.tracking.filemanager.SelectionChangedTracker
import app.tracking.filemanager.StorageFailureTracker

@Singleton
class SCFileManagerEventFactory @Inject constructor(
    private val application: Application
) {

    fun createUriEvent(uri: Uri) = DocumentSourceTracker(application, uri)

    fun createSelectionEvent(selectedDocumentsAmount: Int, isCvType: Boolean) =
        SelectionChangedTracker(application, selectedDocumentsAmount, isCvType)

    fun createFailureEvent(failReason: List<String>, isCvType: Boolean) =
        StorageFailureTracker(application, failReason, isCvType)

    fun createTrackEvent(
        isCvType: Boolean?,
        trackName: String,
        trackData: MutableMap<String, String>
    ) =
        when (isCvType) {
            // A null kind passes trackName through unformatted, so any placeholder in it stays
            // literal.
            null -> ActionTrackEvent(application, trackName, trackData)
            // The name is a format pattern: with trackName "Upload %s", true gives "Upload CV" and
            // false below gives "Upload Doc".
            true -> ActionTrackEvent(
                application,
                String.format(trackName, "CV"),
                trackData
            )
            false -> ActionTrackEvent(
                application,
                String.format(trackName, "Doc"),
                trackData
            )
        }
}
