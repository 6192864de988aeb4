/*
 * Reports a failed document storage as an Adobe Analytics action, attaching the failure reasons
 * joined into one value.
 */
package app.tracking.filemanager

import android.app.Application
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import app.extensions.putIfNotNull

class StorageFailureTracker(
    application: Application,
    private val failReason: List<String>,
    isCvType: Boolean
) : BaseFileManagerTracker(application, isCvType) {

    /**
     * The action name is "FileMgr CV Storage Failed" or "FileMgr Doc Storage Failed" depending on
     * isCvType.
     */
    override fun track(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        adobeAnalyticsReporter.trackAction(
            actionName = formatTrackName("FileMgr %s Storage Failed"),
            trackData = buildFailReasonMap()
        )
    }

    private fun buildFailReasonMap(): MutableMap<String, String> {
        // Example: ["size", "type"] gives "size|type"; an empty list gives null instead of an
        // empty string.
        val reason = if (failReason.isNotEmpty()) failReason.joinToString("|") else null
        return hashMapOf<String, String>().apply {
            putIfNotNull(
                STORAGE_FAIL_REASON_KEY,
                reason
            )
        }
    }

    companion object {
        private const val STORAGE_FAIL_REASON_KEY = "file.storagefailreason"
    }
}
