/*
 * Forwards Facebook analytics events and the tracking switch to FacebookAnalyticsApiWrapper.
 * logEventOnce adds deduplication per event name and listing ID through
 * EventsDeduplicationMechanism.
 */
package com.stepstone.base.core.tracking.reporter

import android.os.Bundle
import com.stepstone.base.core.tracking.EventsDeduplicationMechanism
import com.stepstone.base.core.tracking.wrapper.FacebookAnalyticsApiWrapper
import javax.inject.Singleton
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class FacebookAnalyticsReporter(
    private val facebookAnalyticsApiWrapper: FacebookAnalyticsApiWrapper,
    private val eventsDeduplicationMechanism: EventsDeduplicationMechanism
) {

    /**
     * The enabled argument is not used here, and disableLogging runs for both true and false.
     */
    private fun resetAnalytics(enabled: Boolean) {
        facebookAnalyticsApiWrapper.disableLogging()
    }

    fun setTrackingEnabled(enabled: Boolean) {
        facebookAnalyticsApiWrapper.setAutoLogEnabled(enabled)
        resetAnalytics(enabled)
    }

    fun logEvent(eventName: String, parameters: Bundle) = facebookAnalyticsApiWrapper.logEvent2(eventName, parameters)

    fun logEventOnce(eventName: String, listingId: String, parameters: Bundle) {
        // The event is recorded before it is logged, so a later call with the same event name and
        // listing ID is skipped.
        if (!eventsDeduplicationMechanism.isDuplicate(eventName, listingId)) {
            eventsDeduplicationMechanism.recordEvent(eventName, listingId)
            facebookAnalyticsApiWrapper.logEvent2(eventName, parameters)
        }
    }

}
