/*
 * Declares the abstract base of the event components and one empty subclass per event kind. Each
 * subclass takes the same eight collaborators and passes them unchanged, in the same order, to
 * EventComponent, which keeps them as protected read-only fields. No subclass adds members, so the
 * classes differ only in their type. The eight parameter types are all distinct, so passing them
 * in a different order fails to compile instead of mixing them up.
 */
package app.trackers

import app.api2.ApiRepository
import app.events.EventReporter
import app.logging.Logger
import app.tracking.EventTracker
import com.stepstone.base.core.common.cryptography.HashGenerator
import app.reporting.ReportingConfig
import url.UrlBuilder
import java.text.DateFormat

/**
 * An event component of the reporting: it builds the events of its kind with the shared
 * collaborators (URL builder, hashing, the tracker of earlier events, date format) and hands them
 * to the shared [EventReporter].
 */
abstract class EventComponent(
    protected val configuration: ReportingConfig,
    protected val urlBuilder: UrlBuilder,
    protected val hashGenerator: HashGenerator,
    protected val analytics: EventTracker,
    protected val apiClient: ApiRepository,
    protected val logger: Logger,
    protected val dateFormat: DateFormat,
    protected val eventReporter: EventReporter
)

/**
 * Component for click events; it has no body, so all it holds are the eight collaborators it
 * forwards to EventComponent.
 */
class ClickEvents(
    configuration: ReportingConfig, urlBuilder: UrlBuilder, hashGenerator: HashGenerator, analytics: EventTracker,
    apiClient: ApiRepository, logger: Logger, dateFormat: DateFormat, eventReporter: EventReporter
) : EventComponent(configuration, urlBuilder, hashGenerator, analytics, apiClient, logger, dateFormat, eventReporter)

/**
 * Component for impression events; like every subclass here it is final, as Kotlin classes are by
 * default, so it cannot be extended further.
 */
class ImpressionEvents(
    configuration: ReportingConfig, urlBuilder: UrlBuilder, hashGenerator: HashGenerator, analytics: EventTracker,
    apiClient: ApiRepository, logger: Logger, dateFormat: DateFormat, eventReporter: EventReporter
) : EventComponent(configuration, urlBuilder, hashGenerator, analytics, apiClient, logger, dateFormat, eventReporter)

/**
 * Component for apply events; the constructor parameters are plain parameters, not properties, so
 * they are reachable only through the inherited protected fields.
 */
class ApplyEvents(
    configuration: ReportingConfig, urlBuilder: UrlBuilder, hashGenerator: HashGenerator, analytics: EventTracker,
    apiClient: ApiRepository, logger: Logger, dateFormat: DateFormat, eventReporter: EventReporter
) : EventComponent(configuration, urlBuilder, hashGenerator, analytics, apiClient, logger, dateFormat, eventReporter)

/**
 * Component for favourite events, built with the same eight collaborators as the others and adding
 * no members.
 */
class FavoriteEvents(
    configuration: ReportingConfig, urlBuilder: UrlBuilder, hashGenerator: HashGenerator, analytics: EventTracker,
    apiClient: ApiRepository, logger: Logger, dateFormat: DateFormat, eventReporter: EventReporter
) : EventComponent(configuration, urlBuilder, hashGenerator, analytics, apiClient, logger, dateFormat, eventReporter)

/**
 * Component for share events; its collaborators are inherited read-only vals, so they are fixed
 * once the instance is built.
 */
class ShareEvents(
    configuration: ReportingConfig, urlBuilder: UrlBuilder, hashGenerator: HashGenerator, analytics: EventTracker,
    apiClient: ApiRepository, logger: Logger, dateFormat: DateFormat, eventReporter: EventReporter
) : EventComponent(configuration, urlBuilder, hashGenerator, analytics, apiClient, logger, dateFormat, eventReporter)

/**
 * Component for search events; because the base class is abstract, only subclasses such as this
 * one can be instantiated.
 */
class SearchEvents(
    configuration: ReportingConfig, urlBuilder: UrlBuilder, hashGenerator: HashGenerator, analytics: EventTracker,
    apiClient: ApiRepository, logger: Logger, dateFormat: DateFormat, eventReporter: EventReporter
) : EventComponent(configuration, urlBuilder, hashGenerator, analytics, apiClient, logger, dateFormat, eventReporter)

/**
 * Component for listing events, identical in shape to the other components.
 */
class ListingEvents(
    configuration: ReportingConfig, urlBuilder: UrlBuilder, hashGenerator: HashGenerator, analytics: EventTracker,
    apiClient: ApiRepository, logger: Logger, dateFormat: DateFormat, eventReporter: EventReporter
) : EventComponent(configuration, urlBuilder, hashGenerator, analytics, apiClient, logger, dateFormat, eventReporter)

/**
 * Component for recommendation events; it shares with every sibling the EventReporter type through
 * which events are handed on.
 */
class RecommendationEvents(
    configuration: ReportingConfig, urlBuilder: UrlBuilder, hashGenerator: HashGenerator, analytics: EventTracker,
    apiClient: ApiRepository, logger: Logger, dateFormat: DateFormat, eventReporter: EventReporter
) : EventComponent(configuration, urlBuilder, hashGenerator, analytics, apiClient, logger, dateFormat, eventReporter)

/**
 * Component for screen events; Kotlin's protected makes the fields visible to this subclass but
 * not to code outside the hierarchy.
 */
class ScreenEvents(
    configuration: ReportingConfig, urlBuilder: UrlBuilder, hashGenerator: HashGenerator, analytics: EventTracker,
    apiClient: ApiRepository, logger: Logger, dateFormat: DateFormat, eventReporter: EventReporter
) : EventComponent(configuration, urlBuilder, hashGenerator, analytics, apiClient, logger, dateFormat, eventReporter)

/**
 * Component for session events, forwarding its collaborators in the base constructor's order.
 */
class SessionEvents(
    configuration: ReportingConfig, urlBuilder: UrlBuilder, hashGenerator: HashGenerator, analytics: EventTracker,
    apiClient: ApiRepository, logger: Logger, dateFormat: DateFormat, eventReporter: EventReporter
) : EventComponent(configuration, urlBuilder, hashGenerator, analytics, apiClient, logger, dateFormat, eventReporter)

/**
 * Component for error events, with the same eight collaborators and no members of its own.
 */
class ErrorEvents(
    configuration: ReportingConfig, urlBuilder: UrlBuilder, hashGenerator: HashGenerator, analytics: EventTracker,
    apiClient: ApiRepository, logger: Logger, dateFormat: DateFormat, eventReporter: EventReporter
) : EventComponent(configuration, urlBuilder, hashGenerator, analytics, apiClient, logger, dateFormat, eventReporter)

/**
 * Component for consent events, the last of the empty subclasses that differ only in their type.
 */
class ConsentEvents(
    configuration: ReportingConfig, urlBuilder: UrlBuilder, hashGenerator: HashGenerator, analytics: EventTracker,
    apiClient: ApiRepository, logger: Logger, dateFormat: DateFormat, eventReporter: EventReporter
) : EventComponent(configuration, urlBuilder, hashGenerator, analytics, apiClient, logger, dateFormat, eventReporter)
