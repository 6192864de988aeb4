/*
 * Dagger factory for the tracker manager. create() wraps the DependencyProvider module, and each
 * get() goes through the static provideTrackerManager. That method fetches the manager from the
 * module again and rejects null with a NullPointerException from checkNotNullFromProvides.
 */
package legacy;

import com.stepstone.base.util.analytics.SCTrackerManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dependencies.DependencyProvider;

/**
 * Provides the tracker manager from the legacy dependency module, which looks it up in the application scope.
 */
public final class TrackerManagerFactory implements Factory<SCTrackerManager> {
  private final DependencyProvider module;

  public TrackerManagerFactory(DependencyProvider module) {
    this.module = module;
  }

  @Override
  public SCTrackerManager get() {
    return provideTrackerManager(module);
  }

  public static TrackerManagerFactory create(DependencyProvider module) {
    return new TrackerManagerFactory(module);
  }

  public static SCTrackerManager provideTrackerManager(DependencyProvider instance) {
    return Preconditions.checkNotNullFromProvides(instance.getTrackerManager());
  }
}
