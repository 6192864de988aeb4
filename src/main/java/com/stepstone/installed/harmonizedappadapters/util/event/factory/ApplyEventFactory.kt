/*
 * Builds the tracking command objects for events in the apply flow, each bound to the injected
 * Application. Callers pass key-value maps for the Adobe and Firebase trackers and get a command
 * object back. The factory keeps no state beyond its two injected dependencies, so one shared
 * instance serves every caller. The flow start and end commands also get the serialized-events
 * helper and a listing id. They receive a mutable copy of the Adobe map, so the map they hold is
 * never the caller's own.
 */
package com.stepstone.installed.harmonizedappadapters.util.event.factory

import android.app.Application
import apply.ApplyEvent
import com.stepstone.base.util.analytics.command.event.util.SCSerializedEventsHelper
import com.stepstone.installed.harmonizedappadapters.util.event.ApplyAdobeTrackingCommand
import com.stepstone.installed.harmonizedappadapters.util.event.ApplyFirebaseTrackingCommand
import com.stepstone.installed.harmonizedappadapters.util.event.ApplyFlowEndedTrackingCommand
import com.stepstone.installed.harmonizedappadapters.util.event.ApplyFlowStartedTrackingCommand
import com.stepstone.installed.harmonizedappadapters.util.event.ApplyTrackingCommand
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ApplyEventFactory @Inject constructor(
    private val application: Application,
    private val serializedEventsHelper: SCSerializedEventsHelper
) {

    fun createFirebaseTrackingCommand(firebaseTrackData: Map<String, String>) =
        ApplyFirebaseTrackingCommand(application, firebaseTrackData)

    /**
     * Builds the same command type as createFirebaseTrackingCommand, from data that may hold null
     * values; those entries are left out.
     */
    fun createFirebaseTrackingCommandAlt(firebaseTrackData: Map<String, String?>) =
        ApplyFirebaseTrackingCommand(application, firebaseTrackData.filterValues { it != null }.mapValues { it.value.orEmpty() })

    /**
     * Always tags the command with APPLICATION_FORM_CLOSED. Only Adobe data is passed; no Firebase
     * map is given.
     */
    fun createAdobeTrackingCommand(adobeTrackData: Map<String, String>) =
        ApplyAdobeTrackingCommand(
            application = application,
            applyEvent = ApplyEvent.APPLICATION_FORM_CLOSED,
            abodeTrackData = adobeTrackData
        )

    /**
     * This has the same shape as createErrorOccurredCommand and createLoadingEndedCommand. The
     * three differ only in the fixed ApplyEvent, and both maps are passed through as given.
     */
    fun createAuthenticationExpiredCommand(
        adobeTrackData: Map<String, String>,
        firebaseTrackData: Map<String, String>
    ) = ApplyTrackingCommand(
        application = application,
        applyEvent = ApplyEvent.APPLY_AUTHENTICATION_EXPIRED,
        abodeTrackData = adobeTrackData,
        firebaseTrackData = firebaseTrackData
    )

    fun createErrorOccurredCommand(
        adobeTrackData: Map<String, String>,
        firebaseTrackData: Map<String, String>
    ) = ApplyTrackingCommand(
        application = application,
        applyEvent = ApplyEvent.APPLY_ERROR_OCCURED,
        abodeTrackData = adobeTrackData,
        firebaseTrackData = firebaseTrackData
    )

    /**
     * toMutableMap gives the command its own mutable copy of the Adobe data, separate from the
     * caller's map. The Firebase map is passed unchanged.
     */
    fun createFlowEndedCommand(
        adobeTrackData: Map<String, String>,
        firebaseTrackData: Map<String, String>,
        listingId: String
    ) = ApplyFlowEndedTrackingCommand(
        application = application,
        serializedEventsHelper = serializedEventsHelper,
        abodeTrackData = adobeTrackData.toMutableMap(),
        firebaseTrackData = firebaseTrackData,
        listingId = listingId
    )

    /**
     * Arguments are passed by position, so their order must match the constructor: application,
     * helper, copied Adobe map, then listing id.
     */
    fun createFlowStartedCommand(
        adobeTrackData: Map<String, String>,
        listingId: String
    ) = ApplyFlowStartedTrackingCommand(
        application,
        serializedEventsHelper,
        adobeTrackData.toMutableMap(),
        listingId
    )

    fun createLoadingEndedCommand(
        adobeTrackData: Map<String, String>,
        firebaseTrackData: Map<String, String>
    ) = ApplyTrackingCommand(
        application = application,
        applyEvent = ApplyEvent.APPLY_LOADING_ENDED,
        abodeTrackData = adobeTrackData,
        firebaseTrackData = firebaseTrackData
    )
}
