/*
 * Reports one page view to Adobe Analytics when tracked, named by the file manager other-documents
 * tracking string.
 */
package filemanagerpageview

import android.app.Application
import app.resources4.StringResourceIds
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import tracking.AnalyticsEvent

/**
 * Page view of the file manager that lists the user's other documents.
 */
class SecondaryPageView(application: Application) : AnalyticsEvent(application) {

    override fun track(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        // The name is resolved at track time, from the application's resources.
        adobeAnalyticsReporter.trackPageView(application.getString(StringResourceIds.sc_tracking_state_file_manager_other_documents))
    }
}
