/*
 * Produces an ApiClient by routing its inputs to NetworkModule.INSTANCE.provideDefaultApiClient.
 * The inputs are a legacy authorization header provider, a default user agent provider, a
 * RequestHeaderSource and a UrlProvider. The constructor only keeps the providers, and get
 * resolves them left to right before forwarding the values to the static create. Callers holding
 * the objects already may invoke create directly.
 */
package app.di.factory;

import com.stepstone.capability.network.internal.configuration.UrlProvider;
import com.stepstone.capability.network.internal.request.authorization.LegacyAuthorizationHeaderProvider;
import com.stepstone.capability.network.internal.request.useragent.DefaultUserAgentProvider;

import api.ApiClient;
import app.network.headers.RequestHeaderSource;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OkHttpInterceptorFactory implements Provider {
  private final Provider<LegacyAuthorizationHeaderProvider> legacyHeaderProvider;

  private final Provider<DefaultUserAgentProvider> userAgentProvider;

  private final Provider<RequestHeaderSource> tokenAuthenticator;

  private final Provider<UrlProvider> urlProvider;

  public OkHttpInterceptorFactory(Provider<LegacyAuthorizationHeaderProvider> legacyHeaderProvider,
      Provider<DefaultUserAgentProvider> userAgentProvider,
      Provider<RequestHeaderSource> tokenAuthenticator, Provider<UrlProvider> urlProvider) {
    this.legacyHeaderProvider = legacyHeaderProvider;
    this.userAgentProvider = userAgentProvider;
    this.tokenAuthenticator = tokenAuthenticator;
    this.urlProvider = urlProvider;
  }

  public static ApiClient create(LegacyAuthorizationHeaderProvider legacyHeaderProvider,
      DefaultUserAgentProvider userAgentProvider,
      RequestHeaderSource tokenAuthenticator, UrlProvider urlProvider) {
    // Dagger's checkNotNullFromProvides turns a null module result into a NullPointerException, so
    // neither create nor get returns null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideDefaultApiClient(legacyHeaderProvider, userAgentProvider, tokenAuthenticator, urlProvider));
  }

  @Override
  public ApiClient get() {
    return create(legacyHeaderProvider.get(), userAgentProvider.get(), tokenAuthenticator.get(), urlProvider.get());
  }
}
