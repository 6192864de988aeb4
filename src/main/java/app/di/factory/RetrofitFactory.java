package app.di.factory;

import config.AppConfig;
import provision.ProvisionChecks;
import settings.NetworkConfig;

import javax.inject.Provider;

/**
 * Provider for NetworkConfig derived from AppConfig, with the module's result checked for null.
 */
public final class RetrofitFactory implements Provider {
  private final Provider<AppConfig> provider;

  public RetrofitFactory(Provider<AppConfig> provider) {
    this.provider = provider;
  }

  public static NetworkConfig create(AppConfig appConfig) {
    return ProvisionChecks.checkNotNull(NetworkModule.INSTANCE.provideNetworkConfig(appConfig));
  }

  @Override
  public NetworkConfig get() {
    return create(provider.get());
  }
}
