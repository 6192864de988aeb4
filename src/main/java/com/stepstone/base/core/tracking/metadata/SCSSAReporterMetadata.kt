/*
 * Feeds reporter metadata to SSA reporting by forwarding each property to TrackingParamsProvider,
 * except the session id, which comes from SCTrackingSessionManager. Every getter reads its source
 * on access, so the values, including a session id refreshed after inactivity, show the current
 * state.
 */
package com.stepstone.base.core.tracking.metadata

import app.strings3.TrackingParamsProvider
import com.stepstone.base.core.tracking.SCTrackingSessionManager
import ssa.SSAReporterMetadataSource
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SCSSAReporterMetadata @Inject constructor(
        private val trackingSessionManager: SCTrackingSessionManager,
        private val trackingParamsProvider: TrackingParamsProvider
) : SSAReporterMetadataSource {

    override val reporterVersion: String
        get() = trackingParamsProvider.version
    override val reporterCampaign: String
        get() = trackingParamsProvider.campaign
    override val reporterTimestamp: Long
        get() = trackingParamsProvider.timestamp
    override val reporterSource: String
        get() = trackingParamsProvider.source
    /**
     * Nullable, because the session id is read straight from stored preferences and may not have
     * been set yet.
     */
    override val reporterSessionId: String?
        get() = trackingSessionManager.getTrackingSessionId()
    override val reporterMedium: String
        get() = trackingParamsProvider.medium
    override val reporterContent: String
        get() = trackingParamsProvider.content
}
