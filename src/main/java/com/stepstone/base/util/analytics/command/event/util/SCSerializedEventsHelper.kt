/*
 * Builds one comma-joined string of analytics events from string-resource templates and returns it
 * under the "&&events" key. Callers get a fresh builder from newBuilder, chain add calls, then
 * call build. Each add call formats a template with some of these values: a count of "1", a
 * listing id, a performance value, and either the tracking session id or a tracking value. The
 * result is then appended after a comma if events are already present. Each builder keeps its own
 * string, while all builders read the helper's application and injected providers at the moment of
 * each add call.
 */
package com.stepstone.base.util.analytics.command.event.util

import android.app.Application
import app.extensions.nullIfBlank
import app.resources4.StringResourceIds
import app.strings3.TrackingParamsProvider
import com.stepstone.base.core.tracking.SCTrackingSessionManager
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The constructor receives only the Application, and the two providers are field-injected
 * afterwards, so no add call may run until injection has finished.
 */
@Singleton
class SCSerializedEventsHelper @Inject constructor(
    private val application: Application
) {

    /**
     * Reading this lateinit property before it is injected throws
     * UninitializedPropertyAccessException, which would surface from the add methods that call
     * getTrackingValue.
     */
    @Inject
    lateinit var trackingParamsProvider: TrackingParamsProvider

    @Inject
    lateinit var trackingSessionManager: SCTrackingSessionManager

    /**
     * Every add method returns a builder so calls can be chained, and build turns whatever was
     * added into the tracking parameter map.
     */
    interface SerializedEventsBuilder {
        fun addEvent242(listingServerId: String): SerializedEventsBuilder
        fun addEvent241(listingServerId: String): SerializedEventsBuilder
        fun addEvent188(listingServerId: String): SerializedEventsBuilder
        fun addEvent187(listingServerId: String): SerializedEventsBuilder
        fun addEvent251(listingServerId: String): SerializedEventsBuilder
        fun addEvent252(listingServerId: String): SerializedEventsBuilder
        fun addEvent254(listingServerId: String): SerializedEventsBuilder
        fun addEvent255(listingServerId: String): SerializedEventsBuilder
        fun addPerformanceEvent256(listingPerformance: Double?, listingServerId: String): SerializedEventsBuilder
        fun addEvent257(): SerializedEventsBuilder
        fun addEvent400(listingServerId: String): SerializedEventsBuilder
        fun addEvent401(listingServerId: String): SerializedEventsBuilder

        fun addEventsOnListing(listingServerId: String): SerializedEventsBuilder
        fun addPerformance(listingPerformance: Double?, listingServerId: String): SerializedEventsBuilder

        fun build(): Map<String, String>
    }

    /**
     * Each call creates a builder whose string starts empty, so events added through one chain
     * never appear in another.
     */
    fun newBuilder(): SerializedEventsBuilder = SerializedEventsBuilderImpl()

    /**
     * The builder is an inner class so that it can read application, trackingParamsProvider and
     * trackingSessionManager from the enclosing helper.
     */
    private inner class SerializedEventsBuilderImpl : SerializedEventsBuilder {

        // Holds the events added so far, joined by commas; a blank value means nothing has been
        // added yet.
        private var serializedEvents: String = ""

        // The comma goes before each event except the first: adding "a" to "" gives "a", and
        // adding "b" then gives "a,b".
        private fun appendSeparator() {
            if (!serializedEvents.isNullOrBlank()) {
                // Events already present are joined to the next one with a comma
                serializedEvents += ","
            }
        }

        // A blank string produces an empty map rather than an "&&events" entry with no value. The
        // string is not cleared here, so a later build on the same builder repeats the earlier
        // events.
        override fun build(): Map<String, String> {
            return mutableMapOf<String, String>().apply {
                serializedEvents.nullIfBlank()?.let { put("&&events", it) }
            }
        }

        // The template is filled with "1", the listing id and the tracking value, using the
        // device's default locale.
        override fun addEvent242(listingServerId: String): SerializedEventsBuilder {
            val event = String.format(
                application.getString(StringResourceIds.sc_tracking_parameter_value_serialized_event_242),
                "1",
                listingServerId,
                trackingParamsProvider.getTrackingValue()
            )
            // The separator is written only once the formatted event is known to be non-blank, so
            // a blank template result adds neither text nor a comma.
            event.nullIfBlank()?.also {
                appendSeparator()
                serializedEvents += it
            }
            return this
        }

        // Same flow as addEvent242, but the third argument is the tracking session id instead of
        // the tracking value.
        override fun addEvent241(listingServerId: String): SerializedEventsBuilder {
            val event = String.format(
                application.getString(StringResourceIds.sc_tracking_parameter_value_serialized_event_241),
                "1",
                listingServerId,
                trackingSessionManager.getTrackingSessionId()
            )
            event.nullIfBlank()?.also {
                appendSeparator()
                serializedEvents += it
            }
            return this
        }

        override fun addEvent188(listingServerId: String): SerializedEventsBuilder {
            val event = String.format(
                application.getString(StringResourceIds.sc_tracking_parameter_value_serialized_event_188),
                "1",
                listingServerId,
                trackingSessionManager.getTrackingSessionId()
            )
            event.nullIfBlank()?.also {
                appendSeparator()
                serializedEvents += it
            }
            return this
        }

        // This template gets only the count and the listing id, with no session id or tracking
        // value.
        override fun addEvent187(listingServerId: String): SerializedEventsBuilder {
            val event = String.format(
                application.getString(StringResourceIds.sc_tracking_parameter_value_serialized_event_187),
                "1",
                listingServerId
            )
            event.nullIfBlank()?.also {
                appendSeparator()
                serializedEvents += it
            }
            return this
        }

        // apply returns this builder, which matches the explicit return this used in the methods
        // above.
        override fun addEvent251(listingServerId: String) = apply {
            val event = String.format(
                application.getString(StringResourceIds.sc_tracking_parameter_value_serialized_event_251),
                "1",
                listingServerId,
                trackingSessionManager.getTrackingSessionId()
            )
            event.nullIfBlank()?.also {
                appendSeparator()
                serializedEvents += it
            }
        }

        // Like addEvent242, this method fills its template with the tracking value rather than the
        // session id.
        override fun addEvent252(listingServerId: String) = apply {
            val event = String.format(
                application.getString(StringResourceIds.sc_tracking_parameter_value_serialized_event_252),
                "1",
                listingServerId,
                trackingParamsProvider.getTrackingValue()
            )
            event.nullIfBlank()?.also {
                appendSeparator()
                serializedEvents += it
            }
        }

        override fun addEvent254(listingServerId: String) = apply {
            val event = String.format(
                application.getString(StringResourceIds.sc_tracking_parameter_value_serialized_event_254),
                "1",
                listingServerId,
                trackingSessionManager.getTrackingSessionId()
            )
            event.nullIfBlank()?.also {
                appendSeparator()
                serializedEvents += it
            }
        }

        override fun addEvent255(listingServerId: String) = apply {
            val event = String.format(
                application.getString(StringResourceIds.sc_tracking_parameter_value_serialized_event_255),
                "1",
                listingServerId,
                trackingParamsProvider.getTrackingValue()
            )
            event.nullIfBlank()?.also {
                appendSeparator()
                serializedEvents += it
            }
        }

        // A null performance adds nothing. Locale.US makes the number follow US formatting
        // whatever the device locale, so no decimal comma can be mixed up with the comma that
        // separates events.
        override fun addPerformanceEvent256(listingPerformance: Double?, listingServerId: String) = apply {
            listingPerformance?.also {
                val event = String.format(
                    Locale.US,
                    application.getString(StringResourceIds.sc_tracking_parameter_value_serialized_event_256),
                    listingPerformance,
                    listingServerId,
                    trackingSessionManager.getTrackingSessionId()
                )
                event.nullIfBlank()?.also {
                    appendSeparator()
                    serializedEvents += it
                }
            }
        }

        // This template takes only the tracking session id, so no listing id is needed.
        override fun addEvent257() = apply {
            val event = String.format(
                Locale.US,
                application.getString(StringResourceIds.sc_tracking_parameter_value_serialized_event_257),
                trackingSessionManager.getTrackingSessionId()
            )
            event.nullIfBlank()?.also {
                appendSeparator()
                serializedEvents += it
            }
        }

        override fun addEvent400(listingServerId: String) = apply {
            val event = String.format(
                application.getString(StringResourceIds.sc_tracking_parameter_value_serialized_event_400),
                "1",
                listingServerId,
                trackingSessionManager.getTrackingSessionId()
            )
            event.nullIfBlank()?.also {
                appendSeparator()
                serializedEvents += it
            }
        }

        // Same shape as addEvent242 and addEvent252: the count, the listing id and the tracking
        // value.
        override fun addEvent401(listingServerId: String) = apply {
            val event = String.format(
                application.getString(StringResourceIds.sc_tracking_parameter_value_serialized_event_401),
                "1",
                listingServerId,
                trackingParamsProvider.getTrackingValue()
            )
            event.nullIfBlank()?.also {
                appendSeparator()
                serializedEvents += it
            }
        }

        // Unlike the addEvent methods, the separator and the formatted text are appended with no
        // blank check. The template receives the listing id and the session id, with no count.
        override fun addEventsOnListing(
            listingServerId: String
        ) = apply {
            appendSeparator()
            serializedEvents += String.format(
                application.getString(StringResourceIds.sc_tracking_parameter_value_serialized_events_on_listing),
                listingServerId,
                trackingSessionManager.getTrackingSessionId()
            )
        }

        // Formats the event_84 template with the performance, the listing id and the session id,
        // using Locale.US as addPerformanceEvent256 does.
        override fun addPerformance(
            listingPerformance: Double?,
            listingServerId: String
        ) = apply {
            appendSeparator()
            listingPerformance?.also {
                // The template's first argument is the performance value, followed by the listing
                // id and the session id.
                serializedEvents += String.format(
                    Locale.US,
                    application.getString(StringResourceIds.sc_tracking_parameter_value_serialized_event_84),
                    listingPerformance, listingServerId,
                    trackingSessionManager.getTrackingSessionId()
                )
            }
        }
    }
}
