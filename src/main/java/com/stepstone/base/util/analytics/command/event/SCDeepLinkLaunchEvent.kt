/*
 * Each track call sends one action holding the link's string form, so repeated tracks of the same
 * event send identical data.
 */
package com.stepstone.base.util.analytics.command.event

import android.app.Application
import android.net.Uri
import analytics.AnalyticsEvent
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter

/**
 * The app was opened through a deep link; the link is sent as "deeplink.url".
 */
class SCDeepLinkLaunchEvent(
    application: Application,
    private val deepLinkUri: Uri
) : AnalyticsEvent(application) {

    override fun track(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        adobeAnalyticsReporter.trackAction("Deep Link Launch", mutableMapOf("deeplink.url" to deepLinkUri.toString()))
    }
}
