/*
 * Assembles an ApiClient from four collaborators by passing them to
 * NetworkModule.INSTANCE.provideLegacyApiClient: a legacy authorization header provider, a default
 * user agent provider, a RequestHeaderSource and a UrlProvider. The constructor only stores the
 * four providers, and nothing is resolved until get runs. Get calls each provider once, left to
 * right in parameter order, and forwards the results to the static create. Callers may also invoke
 * create directly with ready-made objects.
 */
package app.di.factory;

import com.stepstone.capability.network.internal.configuration.UrlProvider;
import com.stepstone.capability.network.internal.request.authorization.LegacyAuthorizationHeaderProvider;
import com.stepstone.capability.network.internal.request.useragent.DefaultUserAgentProvider;

import api.ApiClient;
import app.network.headers.RequestHeaderSource;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CookieInterceptorFactory implements Provider {
  private final Provider<LegacyAuthorizationHeaderProvider> legacyHeaderProvider;

  private final Provider<DefaultUserAgentProvider> userAgentProvider;

  private final Provider<RequestHeaderSource> tokenAuthenticator;

  private final Provider<UrlProvider> urlProvider;

  public CookieInterceptorFactory(Provider<LegacyAuthorizationHeaderProvider> legacyHeaderProvider,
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
    // A null ApiClient from the module becomes a NullPointerException through Dagger's check, so
    // get never returns null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideLegacyApiClient(legacyHeaderProvider, userAgentProvider, tokenAuthenticator, urlProvider));
  }

  @Override
  public ApiClient get() {
    return create(legacyHeaderProvider.get(), userAgentProvider.get(), tokenAuthenticator.get(), urlProvider.get());
  }
}
