package app.di.factory;

import config.AppConfig;
import config.AuthConfig;
import provision.ProvisionChecks;

import javax.inject.Provider;

/**
 * Provider for AuthConfig derived from AppConfig, with the module's result checked for null.
 */
public final class ConfigFactory implements Provider {
  private final Provider<AppConfig> provider;

  public ConfigFactory(Provider<AppConfig> provider) {
    this.provider = provider;
  }

  public static AuthConfig create(AppConfig appConfig) {
    return ProvisionChecks.checkNotNull(NetworkModule.INSTANCE.provideAuthConfig(appConfig));
  }

  @Override
  public AuthConfig get() {
    return create(provider.get());
  }
}
