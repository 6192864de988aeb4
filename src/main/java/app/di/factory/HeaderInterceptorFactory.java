/*
 * Builds the ApiClient variant that also wires cookie handling. Alongside the legacy header, user
 * agent, RequestHeaderSource and UrlProvider inputs, it takes a
 * HarmonizedAuthorizationCookieHeaderProvider and a
 * HarmonizedCookieAuthorizationResponseHeaderHandler. It hands all six to
 * NetworkModule.INSTANCE.provideFullApiClient. The constructor only stores the providers, and they
 * are resolved when get runs, left to right in parameter order.
 */
package app.di.factory;

import com.stepstone.capability.network.internal.configuration.UrlProvider;
import com.stepstone.capability.network.internal.request.authorization.LegacyAuthorizationHeaderProvider;
import com.stepstone.capability.network.internal.request.cookie.HarmonizedAuthorizationCookieHeaderProvider;
import com.stepstone.capability.network.internal.request.useragent.DefaultUserAgentProvider;
import com.stepstone.capability.network.internal.response.cookie.HarmonizedCookieAuthorizationResponseHeaderHandler;

import api.ApiClient;
import app.network.headers.RequestHeaderSource;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HeaderInterceptorFactory implements Provider {
  private final Provider<LegacyAuthorizationHeaderProvider> legacyHeaderProvider;

  private final Provider<HarmonizedAuthorizationCookieHeaderProvider> cookieHeaderProvider;

  private final Provider<DefaultUserAgentProvider> userAgentProvider;

  private final Provider<RequestHeaderSource> tokenAuthenticator;

  private final Provider<UrlProvider> urlProvider;

  /**
   * The response-side collaborator is the last parameter of the constructor, of create and of the
   * module call. Any reordering of parameters must be mirrored in all three places so that get
   * keeps passing values positionally in the right slots.
   */
  private final Provider<HarmonizedCookieAuthorizationResponseHeaderHandler> cookieHandler;

  public HeaderInterceptorFactory(Provider<LegacyAuthorizationHeaderProvider> legacyHeaderProvider,
      Provider<HarmonizedAuthorizationCookieHeaderProvider> cookieHeaderProvider,
      Provider<DefaultUserAgentProvider> userAgentProvider,
      Provider<RequestHeaderSource> tokenAuthenticator, Provider<UrlProvider> urlProvider,
      Provider<HarmonizedCookieAuthorizationResponseHeaderHandler> cookieHandler) {
    this.legacyHeaderProvider = legacyHeaderProvider;
    this.cookieHeaderProvider = cookieHeaderProvider;
    this.userAgentProvider = userAgentProvider;
    this.tokenAuthenticator = tokenAuthenticator;
    this.urlProvider = urlProvider;
    this.cookieHandler = cookieHandler;
  }

  /**
   * This method is usable without a factory instance when all six objects already exist. Dagger's
   * check turns a null module result into a NullPointerException, so callers never receive a null
   * ApiClient.
   */
  public static ApiClient create(LegacyAuthorizationHeaderProvider legacyHeaderProvider,
      HarmonizedAuthorizationCookieHeaderProvider cookieHeaderProvider,
      DefaultUserAgentProvider userAgentProvider,
      RequestHeaderSource tokenAuthenticator, UrlProvider urlProvider,
      HarmonizedCookieAuthorizationResponseHeaderHandler cookieHandler) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideFullApiClient(legacyHeaderProvider, cookieHeaderProvider, userAgentProvider, tokenAuthenticator, urlProvider, cookieHandler));
  }

  @Override
  public ApiClient get() {
    // Each call asks all six providers again and builds a new client through the module, because
    // this class keeps nothing between calls.
    return create(legacyHeaderProvider.get(), cookieHeaderProvider.get(), userAgentProvider.get(), tokenAuthenticator.get(), urlProvider.get(), cookieHandler.get());
  }
}
