/*
 * Turns file manager actions into analytics events and hands each one to SCTrackerManager. Most
 * actions go through trackEvent, which asks SCFileManagerEventFactory for an event built from a
 * name template, the CV flag and an empty attribute map. Selection changes, picked uris and file
 * errors use their own factory methods instead, which carry the count, the uri or the failure
 * reasons.
 */
package com.stepstone.feature.filemanager.data.service

import android.net.Uri
import app.listings.ListingsView
import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.feature.filemanager.util.analytics.command.event.factory.SCFileManagerEventFactory
import javax.inject.Singleton
import toothpick.InjectConstructor

/**
 * Reports what the user does in the file manager; the "%s" of an event name is "CV" or "Doc".
 */
@Singleton
@InjectConstructor
class SCFileManagerEventTrackingRepositoryImpl(
    private val trackerManager: SCTrackerManager,
    private val fileManagerEventFactory: SCFileManagerEventFactory
) : ListingsView {

    override fun logFileRemoved(isCvType: Boolean) = trackEvent(isCvType, "File Manager %s Removed")

    override fun logSelectionEnd(isCvType: Boolean) = trackEvent(isCvType, "File Manager %s Selection Done")

    override fun logSelectionChanged(selectedDocumentsAmount: Int, isCvType: Boolean) =
        trackerManager.track(fileManagerEventFactory.createSelectionEvent(selectedDocumentsAmount, isCvType))

    override fun logUriSelected(uri: Uri) = trackerManager.track(fileManagerEventFactory.createUriEvent(uri))

    override fun logFileError(failReason: List<String>, isCvType: Boolean) =
        trackerManager.track(fileManagerEventFactory.createFailureEvent(failReason, isCvType))

    override fun logFileInfoLoaded(isCvType: Boolean) = trackEvent(isCvType, "File Manager %s Picked")

    /**
     * A total size error concerns all chosen files rather than one, so the CV flag passed on is
     * null.
     */
    override fun logTotalSizeError() = trackEvent(null, "File Manager Total Size Exceeded")

    override fun logSaveCompleted(isCvType: Boolean) = trackEvent(isCvType, "File Manager %s Saved")

    override fun logPreviewRequested(isCvType: Boolean) = trackEvent(isCvType, "File Manager %s Preview")

    private fun trackEvent(isCvType: Boolean?, trackName: String) {
        // A new empty map is made on every call, so no two events share one attribute map.
        trackerManager.track(fileManagerEventFactory.createTrackEvent(isCvType, trackName, mutableMapOf()))
    }
}
