/*
 * Reports a change in the file manager selection as an Adobe Analytics action carrying the number
 * of selected documents.
 */
package app.tracking.filemanager

import android.app.Application
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter

class SelectionChangedTracker(
    application: Application,
    private val selectedDocumentsAmount: Int,
    isCvType: Boolean
) : BaseFileManagerTracker(application, isCvType) {

    /**
     * With isCvType true the name becomes "FileMgr CVs Selection Changed", otherwise "FileMgr Docs
     * Selection Changed".
     */
    override fun track(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        adobeAnalyticsReporter.trackAction(
            actionName = formatTrackName("FileMgr %ss Selection Changed"),
            trackData = trackInfo
        )
    }

    /**
     * Builds a new map on every read.
     */
    private val trackInfo: MutableMap<String, String>
        get() = mutableMapOf(SELECTED_DOCUMENTS_TRACK_KEY to selectedDocumentsAmount.toString())

    companion object {
        private const val SELECTED_DOCUMENTS_TRACK_KEY = "filemgr.numofselecteddocs"
    }
}
