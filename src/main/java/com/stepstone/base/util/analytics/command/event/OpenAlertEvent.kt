/*
 * Reports the opening of an alert notification to Adobe Analytics as the action "Open alert". Its
 * context data comes from the NotificationTransferObject given at construction plus the current
 * time. The alert helper and date provider are field-injected through ServiceLocator during
 * construction. Each track call rebuilds the map from scratch, so the opened time is read again on
 * every call.
 */
package com.stepstone.base.util.analytics.command.event

import android.app.Application
import app.extensions.putIfNotNull
import com.stepstone.base.api.util.SCAlertApiUtil
import com.stepstone.base.core.common.os.SCDateProvider
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import injection.ServiceLocator
import notification.NotificationTransferObject
import tracking.AnalyticsEvent
import javax.inject.Inject

class OpenAlertEvent(
    application: Application,
    private val notificationTransferObject: NotificationTransferObject
) : AnalyticsEvent(application) {

    @Inject
    lateinit var alertApiUtil: SCAlertApiUtil

    @Inject
    lateinit var dateProvider: SCDateProvider

    init {
        // Must run before buildTrackingParams reads alertApiUtil or dateProvider. If injection
        // leaves either field unset, reading it throws UninitializedPropertyAccessException.
        ServiceLocator.inject(this)
    }

    private fun buildTrackingParams(): MutableMap<String, String> = hashMapOf<String, String>().also { map ->
        val openedTime = dateProvider.now()
        putFrequency(notificationTransferObject.frequency, map)
        putJobId(notificationTransferObject.jobId, map)
        putTrackingCode(notificationTransferObject.trackingCode, map)
        putCreatedTime(notificationTransferObject.createdTime, map)
        putOpenedTime(openedTime, map)
        putTimeSinceCreated(notificationTransferObject.createdTime, openedTime, map)
        putSearchTerm(notificationTransferObject.searchTerm, map)
        putSearchLocation(notificationTransferObject.searchLocation, map)
        putSearchCategory(notificationTransferObject.searchCategory, map)
        putSearchFilters(map)
    }

    private fun putTrackingCode(trackingCode: String?, map: MutableMap<String, String>) {
        map.putIfNotNull("tracking.code", trackingCode)
    }

    private fun putSearchCategory(searchCategory: String, map: MutableMap<String, String>) {
        map["job.alertsearchcategory"] = searchCategory
    }

    private fun putCreatedTime(createdTime: Long, map: MutableMap<String, String>) {
        map["job.alertcreatedtime"] = createdTime.toString()
    }

    private fun putSearchFilters(map: MutableMap<String, String>) {
        val searchFilters = notificationTransferObject.searchFilters
        // The joined section ids go under one key. Per-filter values and titles follow under their
        // own prefixes, and putAll overwrites any key already present.
        map["job.alertsearch.filters"] = searchFilters.sectionIdsJoined
        map.putAll(searchFilters.buildValueParams("job.alertsearch.filters.values."))
        map.putAll(searchFilters.buildTitleParams("job.alertsearch.filters.titles."))
    }

    private fun putFrequency(frequency: String, map: MutableMap<String, String>) {
        // The raw frequency is mapped to its tracking name first, so the stored value is the one
        // alertApiUtil returns, not the notification's own string.
        val alertFrequency = alertApiUtil.getAlertFrequencyTrackingName(frequency)
        map["job.alertfrequency"] = alertFrequency
    }

    private fun putJobId(jobId: String?, map: MutableMap<String, String>) {
        map.putIfNotNull("job.id", jobId)
    }

    private fun putOpenedTime(openedTime: Long, map: MutableMap<String, String>) {
        map["job.alertopenedtime"] = openedTime.toString()
    }

    private fun putTimeSinceCreated(
        createdTime: Long,
        openedTime: Long,
        map: MutableMap<String, String>
    ) {
        // Example: created 1000 and opened 4500 give "3500", in whatever unit both times share.
        // The result is negative if createdTime is later than the clock.
        map["job.timesincealertcreated"] = (openedTime - createdTime).toString()
    }

    private fun putSearchTerm(searchTerm: String, map: MutableMap<String, String>) {
        map["job.alertsearchterm"] = searchTerm
    }

    private fun putSearchLocation(searchLocation: String, map: MutableMap<String, String>) {
        map["job.alertsearchlocation"] = searchLocation
    }

    override fun track(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        // Each call builds a new map, so repeated tracking reports a fresh opened time each time.
        adobeAnalyticsReporter.trackAction("Open alert", buildTrackingParams())
    }
}
