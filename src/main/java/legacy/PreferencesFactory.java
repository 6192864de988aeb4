/*
 * Dagger factory for the shared preferences repository. Each get() calls the static
 * providePreferences, which reads the repository from the DependencyProvider module again. Nothing
 * is cached here, so whether callers share one instance depends on the module. A null result
 * throws a NullPointerException through checkNotNullFromProvides.
 */
package legacy;

import com.stepstone.base.core.common.data.SCSharedPreferencesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dependencies.DependencyProvider;

/**
 * Provides the shared preferences repository from the legacy dependency module, which looks it up in the application scope.
 */
public final class PreferencesFactory implements Factory<SCSharedPreferencesRepository> {
  private final DependencyProvider module;

  public PreferencesFactory(DependencyProvider module) {
    this.module = module;
  }

  @Override
  public SCSharedPreferencesRepository get() {
    return providePreferences(module);
  }

  public static PreferencesFactory create(DependencyProvider module) {
    return new PreferencesFactory(module);
  }

  public static SCSharedPreferencesRepository providePreferences(DependencyProvider instance) {
    return Preconditions.checkNotNullFromProvides(instance.getSharedPreferencesRepository());
  }
}
