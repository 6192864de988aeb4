/*
 * Receives the eight tracker instances by injection and, in configure, hands each one to
 * SCTrackerManager so later events and lifecycle calls reach all of them. Each tracker is
 * configured before it is added, so the manager only ever holds trackers that have already had
 * configure called.
 */
package com.stepstone.base.util.analytics

import com.stepstone.base.core.tracking.tracker.AdobeAnalyticsTracker
import com.stepstone.base.core.tracking.tracker.FacebookAnalyticsTracker
import com.stepstone.base.core.tracking.tracker.FirebasePerformanceTracker
import com.stepstone.base.core.tracking.tracker.SCAdjustTracker
import com.stepstone.base.core.tracking.tracker.SCCrashlyticsTracker
import com.stepstone.base.core.tracking.tracker.SCFirebaseAnalyticsTracker
import com.stepstone.base.core.tracking.tracker.SCSSATracker
import com.stepstone.base.core.tracking.tracker.SCTealiumTracker
import javax.inject.Inject

/**
 * Registers every tracking service with the tracker manager at application start and sets each
 * one up in the state the user left it.
 */
class SCTrackerConfigurator @Inject constructor(
    private val adobeAnalyticsTracker: AdobeAnalyticsTracker,
    private val firebaseAnalyticsTracker: SCFirebaseAnalyticsTracker,
    private val firebasePerformanceTracker: FirebasePerformanceTracker,
    private val crashlyticsTracker: SCCrashlyticsTracker,
    private val adjustTracker: SCAdjustTracker,
    private val facebookAnalyticsTracker: FacebookAnalyticsTracker,
    private val ssaTracker: SCSSATracker,
    private val tealiumTracker: SCTealiumTracker
) {

    fun configure(trackerManager: SCTrackerManager) {
        // This list order becomes the manager's dispatch order, so crashlyticsTracker is
        // configured and registered first and receives each event before the others.
        listOf(
            crashlyticsTracker,
            adobeAnalyticsTracker,
            firebaseAnalyticsTracker,
            firebasePerformanceTracker,
            adjustTracker,
            facebookAnalyticsTracker,
            ssaTracker,
            tealiumTracker
        ).forEach {
            // addTracker keeps duplicates, so calling configure twice on the same manager would
            // register every tracker twice and deliver each event to it twice.
            it.configure()
            trackerManager.addTracker(it)
        }
    }
}
