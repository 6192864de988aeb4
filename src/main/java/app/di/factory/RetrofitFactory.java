/*
 * Derives NetworkConfig from AppConfig via NetworkModule.INSTANCE.provideNetworkConfig. Get
 * fetches AppConfig from its provider on each call and passes it to create, which refuses a null
 * module result.
 */
package app.di.factory;

import config.AppConfig;
import dagger.internal.Preconditions;
import settings.NetworkConfig;

import javax.inject.Provider;

public final class RetrofitFactory implements Provider {
  private final Provider<AppConfig> provider;

  public RetrofitFactory(Provider<AppConfig> provider) {
    this.provider = provider;
  }

  public static NetworkConfig create(AppConfig appConfig) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideNetworkConfig(appConfig));
  }

  @Override
  public NetworkConfig get() {
    return create(provider.get());
  }
}
