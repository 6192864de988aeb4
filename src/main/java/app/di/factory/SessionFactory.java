/*
 * Yields a UserAgent built from AppConfig by NetworkModule.INSTANCE.provideUserAgent. Get obtains
 * AppConfig from the injected provider each time, and a null module result raises a
 * NullPointerException.
 */
package app.di.factory;

import config.AppConfig;
import config.UserAgent;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SessionFactory implements Provider {
  private final Provider<AppConfig> provider;

  public SessionFactory(Provider<AppConfig> provider) {
    this.provider = provider;
  }

  public static UserAgent create(AppConfig appConfig) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideUserAgent(appConfig));
  }

  @Override
  public UserAgent get() {
    return create(provider.get());
  }
}
