/*
 * Turns a stored job alert, plus the push's optional job id and campaign id, into the object
 * handed to the notification's screen. Text fields that may be null become empty strings. The
 * alert's criteria are split by type: sector names form the category, and filter criteria go
 * through the alert filter mapper.
 */
package com.stepstone.base.common.model.factory

import com.stepstone.base.core.common.os.SCDateProvider
import com.stepstone.base.data.mapper.SCRecentSearchAlertFilterMapper
import com.stepstone.base.db.model.Alert
import com.stepstone.base.db.model.CriteriaType
import javax.inject.Inject
import notification.NotificationTransferObject

/**
 * Builds what a job alert push notification carries to the screen it opens, from the stored alert.
 */
class NotificationTransferObjectFactory @Inject constructor(
    private val alertFilterMapper: SCRecentSearchAlertFilterMapper,
    private val dateProvider: SCDateProvider
) {

    /**
     * [listingId] is set for a push about one job, [campaignId] when the push carried one; the
     * category is the alert's sectors, joined by commas.
     */
    fun createNotificationTransferObject(listingId: String?, campaignId: String?, alert: Alert): NotificationTransferObject {
        // A null criteria list counts as empty, which gives an empty category and no filter
        // criteria.
        val criteria = alert.criteria.orEmpty()
        // The creation time is the provider's time at this call. Sector criteria without a name
        // are dropped, e.g. names "IT", null and "Sales" give "IT,Sales".
        return NotificationTransferObject(
            frequency = alert.frequency?.name.orEmpty(),
            jobId = listingId,
            trackingCode = campaignId,
            createdTime = dateProvider.now(),
            searchTerm = alert.what?.description.orEmpty(),
            searchLocation = alert.where.orEmpty(),
            searchCategory = criteria.filter { it.type == CriteriaType.SECTORS }
                .mapNotNull { it.criterion?.name }
                .joinToString(","),
            searchFilters = alertFilterMapper.toAlertFilterModel(criteria.filter { it.type == CriteriaType.FILTERS })
        )
    }
}
