/*
 * Yields an AuthConfig derived from AppConfig via NetworkModule.INSTANCE.provideAuthConfig. Get
 * asks the AppConfig provider on every call, and a null module result fails with a
 * NullPointerException instead of being returned.
 */
package app.di.factory;

import config.AppConfig;
import config.AuthConfig;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfigFactory implements Provider {
  private final Provider<AppConfig> provider;

  public ConfigFactory(Provider<AppConfig> provider) {
    this.provider = provider;
  }

  public static AuthConfig create(AppConfig appConfig) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideAuthConfig(appConfig));
  }

  @Override
  public AuthConfig get() {
    return create(provider.get());
  }
}
