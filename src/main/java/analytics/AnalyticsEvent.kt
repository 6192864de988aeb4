/*
 * Every hook takes one service's reporter and does nothing by default, so a subclass speaks only
 * to the services it overrides. The application is kept for subclasses to read.
 */
package analytics

import android.app.Application
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import com.stepstone.base.core.tracking.reporter.FacebookAnalyticsReporter
import com.stepstone.base.core.tracking.reporter.SCAdjustReporter
import com.stepstone.base.core.tracking.reporter.SCCrashlyticsReporter
import com.stepstone.base.core.tracking.reporter.SCFirebaseAnalyticsReporter
import com.stepstone.base.core.tracking.reporter.SCSSAReporter
import com.stepstone.base.core.tracking.reporter.SCTealiumReporter

/**
 * One tracked action or page view. SCTrackerManager hands it to every enabled tracker, and each
 * tracker calls the method for its own reporter; an event overrides only the services it reports
 * to, the others send nothing.
 */
abstract class AnalyticsEvent(protected val application: Application) {

    /**
     * Adobe's hook is the plain track, unlike the others; the listing events in this package
     * override it.
     */
    open fun track(adobeAnalyticsReporter: AdobeAnalyticsReporter) {}

    open fun trackFirebase(firebaseAnalyticsReporter: SCFirebaseAnalyticsReporter) {}

    open fun trackAdjust(adjustReporter: SCAdjustReporter) {}

    open fun trackFacebook(facebookAnalyticsReporter: FacebookAnalyticsReporter) {}

    open fun trackEvent(eventReporter: SCSSAReporter) {}

    open fun trackTealium(tealiumReporter: SCTealiumReporter) {}

    open fun trackCrash(crashlyticsReporter: SCCrashlyticsReporter) {}
}
