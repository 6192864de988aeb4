/*
 * Links FacebookAnalyticsReporter to the SCTracker base. Events reach the reporter through
 * trackFacebook, and the enabled flag goes straight to setTrackingEnabled. It overrides neither
 * configure nor the activity hooks, so the base versions apply.
 */
package com.stepstone.base.core.tracking.tracker

import analytics.AnalyticsEvent
import com.stepstone.base.core.common.data.SCSharedPreferencesRepository
import com.stepstone.base.core.tracking.reporter.FacebookAnalyticsReporter

class FacebookAnalyticsTracker(
    private val facebookAnalyticsReporter: FacebookAnalyticsReporter,
    sharedPreferencesRepository: SCSharedPreferencesRepository
) : SCTracker(sharedPreferencesRepository, "facebookTrackingEnabled") {

    override fun report(event: AnalyticsEvent) = event.trackFacebook(facebookAnalyticsReporter)

    override fun onEnabledChanged(enabled: Boolean) = facebookAnalyticsReporter.setTrackingEnabled(enabled)
}
