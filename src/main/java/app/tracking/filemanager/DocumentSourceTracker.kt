/*
 * Reports which app supplied a picked document by sending an Adobe Analytics action whose name
 * depends on the document URI.
 */
package app.tracking.filemanager

import android.app.Application
import android.net.Uri
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import tracking.AnalyticsEvent

class DocumentSourceTracker(
    application: Application,
    private val uri: Uri
) : AnalyticsEvent(application) {

    override fun track(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        adobeAnalyticsReporter.trackAction(actionName = buildTrackName())
    }

    private fun buildTrackName(): String =
        if (isGoogleDriveSource()) GOOGLE_DRIVE_SOURCE
        else UNKNOWN_SOURCE

    /**
     * Case-insensitive substring match on the whole URI string, so any URI containing the Drive
     * storage authority counts as Drive; everything else is reported as Other.
     */
    private fun isGoogleDriveSource(): Boolean =
        uri.toString().contains(GOOGLE_DRIVE_ID, true)

    companion object {
        private const val GOOGLE_DRIVE_SOURCE = "FileMgr Doc Source Google Drive"
        private const val UNKNOWN_SOURCE = "FileMgr Doc Source Other"
        private const val GOOGLE_DRIVE_ID = "com.google.android.apps.docs.storage"
    }
}
