/*
 * Fills two fields of a helper after construction: the tracking params provider and the tracking
 * session manager. injectMembers reads both providers and sets them in that order. The static
 * setters let either field be set alone.
 */
package analytics;

import app.strings3.TrackingParamsProvider;

import com.stepstone.base.core.tracking.SCTrackingSessionManager;
import com.stepstone.base.util.analytics.command.event.util.SCSerializedEventsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the members of the serialized events helper that are injected after construction.
 */
public final class SerializedEventsHelperInjector implements MembersInjector<SCSerializedEventsHelper> {
  private final Provider<TrackingParamsProvider> eventsConfigProvider;

  private final Provider<SCTrackingSessionManager> trackingSessionManagerProvider;

  public SerializedEventsHelperInjector(Provider<TrackingParamsProvider> eventsConfigProvider,
      Provider<SCTrackingSessionManager> trackingSessionManagerProvider) {
    this.eventsConfigProvider = eventsConfigProvider;
    this.trackingSessionManagerProvider = trackingSessionManagerProvider;
  }

  public static MembersInjector<SCSerializedEventsHelper> create(
      Provider<TrackingParamsProvider> eventsConfigProvider,
      Provider<SCTrackingSessionManager> trackingSessionManagerProvider) {
    return new SerializedEventsHelperInjector(eventsConfigProvider, trackingSessionManagerProvider);
  }

  @Override
  public void injectMembers(SCSerializedEventsHelper instance) {
    // The providers are read on every injection, so each helper gets whatever they supply at that
    // moment.
    injectEventsConfig(instance, eventsConfigProvider.get());
    injectTrackingSessionManager(instance, trackingSessionManagerProvider.get());
  }

  public static void injectEventsConfig(SCSerializedEventsHelper instance,
      TrackingParamsProvider trackingParamsProvider) {
    // Writes the helper's field directly, so that field must be visible to this package. The value
    // is stored as given.
    instance.trackingParamsProvider = trackingParamsProvider;
  }

  public static void injectTrackingSessionManager(SCSerializedEventsHelper instance,
      SCTrackingSessionManager trackingSessionManager) {
    instance.trackingSessionManager = trackingSessionManager;
  }
}
