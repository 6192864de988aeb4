/*
 * Base for search events that build one Adobe action per track call. A fresh map is filled by
 * addTrackData and then by the three optional hooks, and the map is sent under the name from
 * getEventName. Subclasses can read searchConfig, which is built from remote configuration the
 * first time it is read.
 */
package com.stepstone.base.util.analytics.command.event

import android.app.Application
import analytics.AnalyticsEvent
import app.api.RemoteConfigStore
import app.search.tracking.SCSearchEventTrackingInfo
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import injection.ServiceLocator

/**
 * A search sent as one Adobe action: the subclass names it and adds its data, its full search
 * string, its sort order and where it was started from.
 */
abstract class SCAbstractSearchEvent(
    application: Application,
    protected val searchEventTrackingInfo: SCSearchEventTrackingInfo
) : AnalyticsEvent(application) {

    /**
     * How the app searches by distance: the radius used when none was chosen, and whether one can
     * be chosen at all.
     */
    class SearchConfig(val defaultRadius: Int, val isRadiusEnabled: Boolean)

    /**
     * Built on first read and then reused by this event, so the service locator is queried at most
     * once per instance.
     */
    protected val searchConfig: SearchConfig by lazy {
        val configRepository = ServiceLocator.get(RemoteConfigStore::class.java)
        SearchConfig(defaultRadius = configRepository.timeoutSeconds, isRadiusEnabled = configRepository.isUpdateRequired)
    }

    protected abstract fun getEventName(): String

    protected abstract fun addTrackData(trackData: MutableMap<String, String>)

    protected open fun addFullString(trackData: MutableMap<String, String>) {}

    protected open fun addSorting(trackData: MutableMap<String, String>) {}

    protected open fun addSource(trackData: MutableMap<String, String>) {}

    /**
     * The hooks run in a fixed order on one map, so a later hook overwrites a key set earlier. A
     * new map on each call keeps repeated tracks independent.
     */
    override fun track(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        val trackData = mutableMapOf<String, String>()
        addTrackData(trackData)
        addFullString(trackData)
        addSorting(trackData)
        addSource(trackData)
        adobeAnalyticsReporter.trackAction(getEventName(), trackData)
    }
}
