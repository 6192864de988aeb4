/*
 * Logs a Firebase event that records how the apply bottom sheet was opened. It turns the numeric
 * gesture type into a text label and sends it as the open_type parameter.
 */
package analytics

import android.app.Application
import com.stepstone.base.core.tracking.reporter.SCFirebaseAnalyticsReporter
import events.AnalyticsEvent

class ApplyBottomSheetOpenEvent(
    application: Application,
    private val gestureType: Int
) : AnalyticsEvent(application) {

    override fun trackFirebase(firebaseAnalyticsReporter: SCFirebaseAnalyticsReporter) {
        // Only 1 (click) and 2 (swipe) have their own labels, so any other value, including 0 or a
        // negative number, is sent as automatic.
        val openType =
            when (gestureType) {
                1 -> "click"
                2 -> "swipe"
                else -> "automatic"
            }

        firebaseAnalyticsReporter.logEventWithParameters(
            "Apply_Bottom_Sheet_Open",
            mutableMapOf(
                "open_type" to openType,
            )
        )
    }
}
