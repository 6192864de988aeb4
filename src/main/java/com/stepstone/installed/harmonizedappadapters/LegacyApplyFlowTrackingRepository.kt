package com.stepstone.installed.harmonizedappadapters

import app.tracking2.TrackingListener
import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.installed.harmonizedappadapters.util.event.factory.ApplyEventFactory
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Each callback builds one command from the matching factory method and hands it straight to the
 * tracker manager. The maps are passed through unchanged, and nothing is buffered or filtered
 * here.
 */
@Singleton
class LegacyApplyFlowTrackingRepository @Inject constructor(
    private val trackerManager: SCTrackerManager,
    private val applyEventFactory: ApplyEventFactory
) : TrackingListener {

    override fun trackViewed(firebaseTrackData: Map<String, String>) {
        // The Adobe part is always an empty mutable map, so this event carries only the Firebase
        // data given by the caller.
        trackerManager.track(
            command = applyEventFactory.createAuthenticationExpiredCommand(
                adobeTrackData = mutableMapOf(),
                firebaseTrackData = firebaseTrackData
            )
        )
    }

    /**
     * Unlike the other Firebase-only callbacks, this one accepts nullable values and therefore
     * uses the alternate Firebase factory method.
     */
    override fun trackClicked(firebaseTrackData: Map<String, String?>) {
        trackerManager.track(
            command = applyEventFactory.createFirebaseTrackingCommandAlt(
                firebaseTrackData = firebaseTrackData
            )
        )
    }

    override fun trackShown(adobeTrackData: Map<String, String?>) {
        trackerManager.track(
            command = applyEventFactory.createAdobeTrackingCommand(
                adobeTrackData = adobeTrackData
            )
        )
    }

    override fun trackChanged(
        adobeTrackData: Map<String, String?>,
        firebaseTrackData: Map<String, String>
    ) {
        trackerManager.track(
            command = applyEventFactory.createErrorOccurredCommand(
                adobeTrackData = adobeTrackData,
                firebaseTrackData = firebaseTrackData
            )
        )
    }

    override fun trackUpdated(
        adobeTrackData: Map<String, String?>,
        firebaseTrackData: Map<String, String>
    ) {
        trackerManager.track(
            command = applyEventFactory.createLoadingEndedCommand(
                adobeTrackData = adobeTrackData,
                firebaseTrackData = firebaseTrackData
            )
        )
    }

    override fun trackDismissed(firebaseTrackData: Map<String, String>) {
        trackerManager.track(
            command = applyEventFactory.createFirebaseTrackingCommand(
                firebaseTrackData = firebaseTrackData
            )
        )
    }

    /**
     * The listing id goes to the factory separately rather than inside the Adobe map.
     */
    override fun trackAction(adobeTrackData: Map<String, String?>, listingId: String) {
        trackerManager.track(
            command = applyEventFactory.createFlowStartedCommand(
                adobeTrackData = adobeTrackData,
                listingId = listingId
            )
        )
    }

    /**
     * This is the only callback that forwards both maps together with the listing id.
     */
    override fun trackTransition(
        adobeTrackData: Map<String, String?>,
        firebaseTrackData: Map<String, String>,
        listingId: String
    ) {
        trackerManager.track(
            command = applyEventFactory.createFlowEndedCommand(
                adobeTrackData = adobeTrackData,
                firebaseTrackData = firebaseTrackData,
                listingId = listingId
            )
        )
    }
}
