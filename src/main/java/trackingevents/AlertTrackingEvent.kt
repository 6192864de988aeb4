/*
 * Builds one analytics action from an AlertEntity: track sends a fixed action name with a map of
 * seven parameters read from the alert. The map is rebuilt on every track call, so it reflects the
 * alert's fields at that moment.
 */
package trackingevents

import analytics.AnalyticsEvent
import android.app.Application
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import entity.AlertEntity

/**
 * An e-mail alert was created: reports where it was created, the ids the server gave it, which
 * events the server reported and the criteria it searches for.
 */
class AlertTrackingEvent(
    application: Application,
    private val alert: AlertEntity
) : AnalyticsEvent(application) {

    override fun track(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        adobeAnalyticsReporter.trackAction("Job Alert Created", trackingParams)
    }

    /**
     * A getter, not a stored map; string fields go in unchanged, and booleans go through toFlag.
     */
    private val trackingParams: MutableMap<String, String>
        get() = mutableMapOf(
            "job.alertsource" to alert.trackingParam,
            "job.alertcreationid" to alert.creationId,
            "job.alertconfirmationid" to alert.confirmationId,
            "job.alertcreated" to alert.isEventCreated.toFlag(),
            "job.alertconfirmed" to alert.isEventConfirmed.toFlag(),
            "job.alertaccountcreated" to alert.isCandidateEventAccountCreated.toFlag(),
            "job.alertsearchcriteria" to alert.searchCriteria
        )

    /**
     * Encodes booleans as "1" and "0"; for example, isEventConfirmed false gives
     * job.alertconfirmed = "0".
     */
    private fun Boolean.toFlag() = if (this) "1" else "0"
}
