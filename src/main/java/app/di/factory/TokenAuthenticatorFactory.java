/*
 * Combines a TokenProvider, a NetworkConfig and an AppInfo into a RequestHeaderSource through
 * NetworkModule.INSTANCE.provideCookieApiKeyProvider. The fields firstProvider and secondProvider
 * supply the NetworkConfig and the AppInfo respectively. Get resolves all three in that order
 * before calling create.
 */
package app.di.factory;

import com.stepstone.capability.network.internal.request.TokenProvider;

import app.network.headers.RequestHeaderSource;
import dagger.internal.Preconditions;
import settings.AppInfo;
import settings.NetworkConfig;

import javax.inject.Provider;

public final class TokenAuthenticatorFactory implements Provider {
  private final Provider<TokenProvider> tokenProvider;

  private final Provider<NetworkConfig> firstProvider;

  private final Provider<AppInfo> secondProvider;

  public TokenAuthenticatorFactory(Provider<TokenProvider> tokenProvider,
      Provider<NetworkConfig> firstProvider, Provider<AppInfo> secondProvider) {
    this.tokenProvider = tokenProvider;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  public static RequestHeaderSource create(TokenProvider tokenProvider,
      NetworkConfig networkConfig, AppInfo appInfo) {
    // A null result from the module becomes a NullPointerException instead of a null header source
    // reaching the caller.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideCookieApiKeyProvider(tokenProvider, networkConfig, appInfo));
  }

  @Override
  public RequestHeaderSource get() {
    return create(tokenProvider.get(), firstProvider.get(), secondProvider.get());
  }
}
