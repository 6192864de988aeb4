/*
 * Wires the reporting SDK from a ReportingConfig. It resolves a logger, then builds one URL
 * builder, hash generator, EventTracker, API client, timestamp format and EventReporter. It hands
 * these same instances, in the same order, to twelve event classes collected in ComponentsImpl.
 * The EventReporter gets a fresh PublishSubject plus the io and computation schedulers, so all
 * twelve components share one reporter and its subject. Every createComponents call builds a new
 * set, so nothing is shared across calls.
 */
package app.di

import app.components.Components
import app.components.ComponentsImpl
import app.events.EventReporter
import app.logging.DefaultLogger
import app.logging.Logger
import app.reporting.ReportingConfig
import app.tracking.EventTracker
import app.trackers.ApplyEvents
import app.trackers.ClickEvents
import app.trackers.ConsentEvents
import app.trackers.ErrorEvents
import app.trackers.FavoriteEvents
import app.trackers.ImpressionEvents
import app.trackers.ListingEvents
import app.trackers.RecommendationEvents
import app.trackers.ScreenEvents
import app.trackers.SearchEvents
import app.trackers.SessionEvents
import app.trackers.ShareEvents
import com.stepstone.base.core.common.cryptography.HashGenerator
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import url.UrlBuilder
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The ApiClientFactory is a constructor parameter defaulting to a new instance, so a different
 * factory can be passed in to change how the API client is built.
 */
class SdkFactory(
    private val networkFabric: ApiClientFactory = ApiClientFactory()
) {

    /**
     * Create Components with given configuration
     *
     * @param configuration The SDK configuration
     * @return Fully configured Components
     */
    fun createComponents(configuration: ReportingConfig): Components {
        // A null logger in the config falls back to DefaultLogger. This resolved logger, not the
        // config field, is what the URL builder, the API client, the EventReporter and every event
        // class receive.
        val logger = configuration.logger ?: DefaultLogger()

        val urlBuilder = createUrlBuilder(logger)
        val hashGenerator = createHashGenerator()
        val analytics = createAnalytics()
        // Built from the config's envMetadata, so the base URL and API key used by every component
        // come from there.
        val apiClient = networkFabric.createApiClient(configuration.envMetadata, logger)
        // The pattern gives millisecond timestamps with a numeric zone offset, e.g. a time part of
        // T14:05:09.123+0100. Locale.getDefault() ties formatting to the device's default locale.
        val dateFormat = SimpleDateFormat(
            "yyyy-MM-dd'T'HH:mm:ss.SSSZ",
            Locale.getDefault()
        )

        // Shared event infrastructure
        val eventReporter = EventReporter(
            configuration,
            apiClient,
            logger,
            PublishSubject.create(),
            Schedulers.io(),
            Schedulers.computation()
        )

        // Create all event components
        return ComponentsImpl(
            ClickEvents(
                configuration, urlBuilder, hashGenerator, analytics,
                apiClient, logger, dateFormat, eventReporter
            ),
            ImpressionEvents(
                configuration, urlBuilder, hashGenerator, analytics,
                apiClient, logger, dateFormat, eventReporter
            ),
            ApplyEvents(
                configuration, urlBuilder, hashGenerator, analytics,
                apiClient, logger, dateFormat, eventReporter
            ),
            FavoriteEvents(
                configuration, urlBuilder, hashGenerator, analytics,
                apiClient, logger, dateFormat, eventReporter
            ),
            ShareEvents(
                configuration, urlBuilder, hashGenerator, analytics,
                apiClient, logger, dateFormat, eventReporter
            ),
            SearchEvents(
                configuration, urlBuilder, hashGenerator, analytics,
                apiClient, logger, dateFormat, eventReporter
            ),
            ListingEvents(
                configuration, urlBuilder, hashGenerator, analytics,
                apiClient, logger, dateFormat, eventReporter
            ),
            RecommendationEvents(
                configuration, urlBuilder, hashGenerator, analytics,
                apiClient, logger, dateFormat, eventReporter
            ),
            ScreenEvents(
                configuration, urlBuilder, hashGenerator, analytics,
                apiClient, logger, dateFormat, eventReporter
            ),
            SessionEvents(
                configuration, urlBuilder, hashGenerator, analytics,
                apiClient, logger, dateFormat, eventReporter
            ),
            ErrorEvents(
                configuration, urlBuilder, hashGenerator, analytics,
                apiClient, logger, dateFormat, eventReporter
            ),
            ConsentEvents(
                configuration, urlBuilder, hashGenerator, analytics,
                apiClient, logger, dateFormat, eventReporter
            )
        )
    }

    /**
     * Each of these helpers returns a new instance per call, and they are public, so callers can
     * build single pieces without a full component set.
     */
    fun createAnalytics() = EventTracker()

    fun createHashGenerator() = HashGenerator()

    fun createUrlBuilder(logger: Logger) = UrlBuilder(logger)
}
