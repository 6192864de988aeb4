/*
 * Sends one Adobe page view in the bottom-sheet section for screening questions, tagged with the
 * listing and company ids.
 */
package jobapply.tracking

import android.app.Application
import app.extensions.putIfNotNull
import app.resources4.StringResourceIds
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import analytics.AnalyticsEvent
import java.util.LinkedHashMap

class ScreeningQuestionsTracking(
    application: Application,
    private val listingId: String,
    private val companyId: Long?,
) : AnalyticsEvent(application) {

    override fun track(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        adobeAnalyticsReporter.trackPageViewInSection(
            trackData = LinkedHashMap<String, String>().apply {
                putIfNotNull(
                    "job.listingID",
                    listingId
                )
                putIfNotNull(
                    "job.companyID",
                    companyId.toString()
                )
            },
            pageName = application.getString(
                StringResourceIds.sc_tracking_state_screening_questions,
            ),
            siteSection = application.getString(
                StringResourceIds.sc_tracking_parameter_value_section_bottom_sheet,
            ),
        )
    }
}
