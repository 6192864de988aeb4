package app.di.factory;

import javax.inject.Provider;

import feature.FeatureDependency;
import dagger.internal.Preconditions;

/**
 * Takes no dependencies. Each get call asks the module for a new value and checks it for null.
 */
public final class SchedulerFactory implements Provider {
  public static FeatureDependency create() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideHttpClient());
  }

  @Override
  public FeatureDependency get() {
    return create();
  }
}
