/*
 * Builds a HostConfig from AppConfig through NetworkModule.INSTANCE.provideBaseUrls. The static
 * create works without a factory instance, and get fetches a fresh AppConfig from its provider
 * before delegating to it.
 */
package app.di.factory;

import config.AppConfig;
import config.HostConfig;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClientFactory implements Provider {
  private final Provider<AppConfig> provider;

  public ClientFactory(Provider<AppConfig> provider) {
    this.provider = provider;
  }

  public static HostConfig create(AppConfig appConfig) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideBaseUrls(appConfig));
  }

  @Override
  public HostConfig get() {
    return create(provider.get());
  }
}
