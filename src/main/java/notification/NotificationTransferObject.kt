package notification

import app.search.tracking.SCSearchFiltersTrackingInfo
import java.io.Serializable

/**
 * What a job alert push notification carries to the screen it opens (listing or alert results),
 * so that opening the notification can be tracked ("Open alert" event) with the alert's data.
 * Travels in intent extras and fragment arguments under "notificationTransferObject".
 *
 * @property frequency the alert's raw frequency value (mapped to a tracking name when tracked)
 * @property jobId the listing the notification points to, when it is about a single job
 * @property trackingCode the push campaign id, when the push carried one
 * @property createdTime when the notification was created (epoch millis)
 * @property searchTerm the alert's search term ("what")
 * @property searchLocation the alert's search location ("where")
 * @property searchCategory the alert's search category (sector)
 * @property searchFilters the filters selected in the alert's search
 */
data class NotificationTransferObject(
    val frequency: String,
    val jobId: String?,
    val trackingCode: String?,
    val createdTime: Long,
    val searchTerm: String,
    val searchLocation: String,
    val searchCategory: String,
    val searchFilters: SCSearchFiltersTrackingInfo
) : Serializable
