/*
 * Marks a refined search by naming the event "Search Refine" and adding only search.refineevent
 * "1", with no other hook overridden.
 */
package com.stepstone.base.util.analytics.command.event

import android.app.Application
import app.search.tracking.SCSearchEventTrackingInfo

class SearchRefineEvent(
    application: Application,
    searchEventTrackingInfo: SCSearchEventTrackingInfo
) : SCAbstractSearchEvent(application, searchEventTrackingInfo) {

    override fun getEventName(): String = "Search Refine"

    override fun addTrackData(trackData: MutableMap<String, String>) {
        trackData["search.refineevent"] = "1"
    }
}
