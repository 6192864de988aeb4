package app.di.factory;

import config.AppConfig;
import dagger.internal.Preconditions;
import settings.AppInfo;

import javax.inject.Provider;

/**
 * Provider that builds AppInfo from AppConfig. Preconditions.checkNotNullFromProvides guards against a null
 * result from the module.
 */
public final class AuthComponentFactory implements Provider {
  private final Provider<AppConfig> provider;

  public AuthComponentFactory(Provider<AppConfig> provider) {
    this.provider = provider;
  }

  public static AppInfo create(AppConfig appConfig) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideAppInfo(appConfig));
  }

  @Override
  public AppInfo get() {
    // A new value is built on every get call, and AppConfig is fetched fresh each time.
    return create(provider.get());
  }
}
