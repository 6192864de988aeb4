/*
 * Produces a RequestHeaderSource from a TokenProvider, a NetworkConfig and an AppInfo using
 * NetworkModule.INSTANCE.provideTokenApiKeyProvider. Its input types match those
 * TokenAuthenticatorFactory passes to provideCookieApiKeyProvider, and only the module method
 * differs.
 */
package app.di.factory;

import com.stepstone.capability.network.internal.request.TokenProvider;

import app.network.headers.RequestHeaderSource;
import dagger.internal.Preconditions;
import settings.AppInfo;
import settings.NetworkConfig;

import javax.inject.Provider;

public final class TokenInterceptorFactory implements Provider {
  private final Provider<TokenProvider> tokenProvider;

  private final Provider<NetworkConfig> firstProvider;

  private final Provider<AppInfo> secondProvider;

  public TokenInterceptorFactory(Provider<TokenProvider> tokenProvider,
      Provider<NetworkConfig> firstProvider, Provider<AppInfo> secondProvider) {
    this.tokenProvider = tokenProvider;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  public static RequestHeaderSource create(TokenProvider tokenProvider,
      NetworkConfig networkConfig, AppInfo appInfo) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideTokenApiKeyProvider(tokenProvider, networkConfig, appInfo));
  }

  @Override
  public RequestHeaderSource get() {
    // The TokenProvider, the NetworkConfig from firstProvider and the AppInfo from secondProvider
    // are resolved in that order and passed positionally to create.
    return create(tokenProvider.get(), firstProvider.get(), secondProvider.get());
  }
}
