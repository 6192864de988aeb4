package app.tracking.filemanager

import android.app.Application
import tracking.AnalyticsEvent

/**
 * Base for file manager trackers whose track names carry a %s slot filled with "CV" or "Doc".
 */
abstract class BaseFileManagerTracker(
    application: Application,
    private val isCvType: Boolean
) : AnalyticsEvent(application) {

    // Fills the %s placeholder of the track name with the document type label
    @Suppress("SpreadOperator")
    protected fun formatTrackName(trackName: String): String =
        if (isCvType) {
            // Format templates must hold exactly one %s; another specifier would fail or print
            // wrongly at runtime.
            trackName.format("CV")
        } else {
            trackName.format("Doc")
        }
}
