/*
 * Analytics event whose Adobe hook sends a page view in the job alert list section. The state and
 * section names come from the application's string resources. The entry source is added under
 * app.entrysource through putIfNotNull.
 */
package login

import android.app.Application
import app.extensions.putIfNotNull
import app.resources4.StringResourceIds
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import tracking.AnalyticsEvent

/**
 * Page view of the alert list, with the screen the user came from when there is one.
 */
class AssistedLoginUseCase(
    application: Application,
    private val entranceSource: String?
) : AnalyticsEvent(application) {

    override fun track(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        // A new map is built on each call, so tracking twice sends independent data.
        val trackData = hashMapOf<String, String>()
        trackData.putIfNotNull("app.entrysource", entranceSource)
        adobeAnalyticsReporter.trackPageViewInSection(
            application.getString(StringResourceIds.sc_tracking_state_job_alert_list),
            application.getString(StringResourceIds.sc_tracking_parameter_value_section_job_alert_list),
            trackData
        )
    }
}
