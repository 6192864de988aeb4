/*
 * Dagger factory whose get and static provide method both return the DependencyProvider's
 * getFeatureFlags result as a TrackingParamsProvider. A null result fails at once. Nothing is
 * cached, so every get asks the module again.
 */
package legacy;

import app.strings3.TrackingParamsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dependencies.DependencyProvider;

/**
 * Provides the tracking parameters provider from the legacy dependency module, which looks it up in the application scope.
 */
public final class EventsConfigFactory implements Factory<TrackingParamsProvider> {
  private final DependencyProvider module;

  public EventsConfigFactory(DependencyProvider module) {
    this.module = module;
  }

  @Override
  public TrackingParamsProvider get() {
    return provideEventsConfig(module);
  }

  /**
   * Only wraps the module; the provider is looked up at each get, not here.
   */
  public static EventsConfigFactory create(DependencyProvider module) {
    return new EventsConfigFactory(module);
  }

  public static TrackingParamsProvider provideEventsConfig(DependencyProvider instance) {
    return Preconditions.checkNotNullFromProvides(instance.getFeatureFlags());
  }
}
