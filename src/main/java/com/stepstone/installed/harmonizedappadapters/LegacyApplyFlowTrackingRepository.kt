/*
 * Turns apply-flow tracking callbacks into tracker events: each TrackingListener override asks
 * ApplyEventFactory for one event and hands it straight to SCTrackerManager.track. Before that,
 * most overrides drop null values from the incoming maps with the private withoutNullValues
 * extension, and the nullable firebase maps of trackChanged and trackUpdated become empty maps
 * through orEmpty. The class holds no state beyond its two injected collaborators, so the
 * callbacks may arrive in any order.
 */
package com.stepstone.installed.harmonizedappadapters

import app.tracking2.TrackingListener
import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.installed.harmonizedappadapters.util.event.factory.ApplyEventFactory
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LegacyApplyFlowTrackingRepository @Inject constructor(
    private val trackerManager: SCTrackerManager,
    private val applyEventFactory: ApplyEventFactory
) : TrackingListener {

    /**
     * A fresh empty adobe map goes in, so this event carries only firebase values; {a=1, b=null}
     * arrives as {a=1}.
     */
    override fun trackViewed(firebaseTrackData: Map<String, String?>) {
        trackerManager.track(
            event = applyEventFactory.createAuthenticationExpiredCommand(
                adobeTrackData = mutableMapOf(),
                firebaseTrackData = firebaseTrackData.withoutNullValues()
            )
        )
    }

    /**
     * Here the firebase map is passed as given, null values included, unlike in the other
     * overrides.
     */
    override fun trackClicked(firebaseTrackData: Map<String, String?>) {
        trackerManager.track(
            event = applyEventFactory.createFirebaseTrackingCommandAlt(
                firebaseTrackData = firebaseTrackData
            )
        )
    }

    override fun trackShown(adobeTrackData: Map<String, String?>) {
        trackerManager.track(
            event = applyEventFactory.createAdobeTrackingCommand(
                adobeTrackData = adobeTrackData.withoutNullValues()
            )
        )
    }

    /**
     * Null adobe entries are dropped. A null firebase map becomes an empty one, and a non-null one
     * is passed as is because its values are already non-null.
     */
    override fun trackChanged(
        adobeTrackData: Map<String, String?>,
        firebaseTrackData: Map<String, String>?
    ) {
        trackerManager.track(
            event = applyEventFactory.createErrorOccurredCommand(
                adobeTrackData = adobeTrackData.withoutNullValues(),
                firebaseTrackData = firebaseTrackData.orEmpty()
            )
        )
    }

    override fun trackUpdated(
        adobeTrackData: Map<String, String?>,
        firebaseTrackData: Map<String, String>?
    ) {
        trackerManager.track(
            event = applyEventFactory.createLoadingEndedCommand(
                adobeTrackData = adobeTrackData.withoutNullValues(),
                firebaseTrackData = firebaseTrackData.orEmpty()
            )
        )
    }

    override fun trackDismissed(firebaseTrackData: Map<String, String?>) {
        trackerManager.track(
            event = applyEventFactory.createFirebaseTrackingCommand(
                firebaseTrackData = firebaseTrackData.withoutNullValues()
            )
        )
    }

    /**
     * The adobe map itself may be null; withoutNullValues then yields an empty map, so the factory
     * always receives a non-null map together with the listing id.
     */
    override fun trackAction(adobeTrackData: Map<String, String?>?, listingId: String) {
        trackerManager.track(
            event = applyEventFactory.createFlowStartedCommand(
                adobeTrackData = adobeTrackData.withoutNullValues(),
                listingId = listingId
            )
        )
    }

    /**
     * Both maps are filtered the same way, so a null firebase map and {x=null} both arrive as {}.
     */
    override fun trackTransition(
        adobeTrackData: Map<String, String?>,
        firebaseTrackData: Map<String, String?>?,
        listingId: String
    ) {
        trackerManager.track(
            event = applyEventFactory.createFlowEndedCommand(
                adobeTrackData = adobeTrackData.withoutNullValues(),
                firebaseTrackData = firebaseTrackData.withoutNullValues(),
                listingId = listingId
            )
        )
    }

    /**
     * The apply flow hands in maps that may hold null values; the reporters take only set values.
     */
    private fun Map<String, String?>?.withoutNullValues(): Map<String, String> =
        orEmpty().mapNotNull { (key, value) -> value?.let { key to it } }.toMap()
}
