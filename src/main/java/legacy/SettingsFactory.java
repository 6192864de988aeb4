/*
 * Dagger factory whose get() and static provideSettings hand out the SettingsStore returned by the
 * module's getSessionRepository(), looked up again on each call. A null from the module raises a
 * NullPointerException instead of reaching injected code.
 */
package legacy;

import app.api.SettingsStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dependencies.DependencyProvider;

/**
 * Provides the settings store from the legacy dependency module, which looks it up in the application scope.
 */
public final class SettingsFactory implements Factory<SettingsStore> {
  private final DependencyProvider module;

  public SettingsFactory(DependencyProvider module) {
    this.module = module;
  }

  @Override
  public SettingsStore get() {
    return provideSettings(module);
  }

  public static SettingsFactory create(DependencyProvider module) {
    return new SettingsFactory(module);
  }

  public static SettingsStore provideSettings(DependencyProvider instance) {
    return Preconditions.checkNotNullFromProvides(instance.getSessionRepository());
  }
}
