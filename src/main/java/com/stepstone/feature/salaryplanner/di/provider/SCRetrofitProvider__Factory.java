/*
 * Lets Toothpick build SCRetrofitProvider from five dependencies of the requesting scope: the
 * OkHttp client builder, the refresh-token executor that TokenAuthenticator also takes, the URL
 * builder, NetworkInterceptorProvider and the network interceptor appender. They are fetched in
 * constructor order and passed on unchanged.
 */
package com.stepstone.feature.salaryplanner.di.provider;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory for SCRetrofitProvider: builds it with its constructor dependencies from the
 * target scope.
 */
public final class SCRetrofitProvider__Factory implements Factory<SCRetrofitProvider> {
  @Override
  public SCRetrofitProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.util.okhttp.SCOkHttpClientBuilder okHttpClientBuilder = targetScope.getInstance(com.stepstone.base.util.okhttp.SCOkHttpClientBuilder.class);
    com.stepstone.base.network.manager.oauth.SCRefreshTokenExecutor refreshTokenExecutor = targetScope.getInstance(com.stepstone.base.network.manager.oauth.SCRefreshTokenExecutor.class);
    com.stepstone.base.util.SCUrlBuilder urlBuilder = targetScope.getInstance(com.stepstone.base.util.SCUrlBuilder.class);
    // When NetworkInterceptorProvider is built through NetworkInterceptorProvider__Factory, its
    // language, auth header and user agent providers must be reachable from this scope as well.
    com.stepstone.feature.salaryplanner.di.provider.NetworkInterceptorProvider networkInterceptorProvider = targetScope.getInstance(com.stepstone.feature.salaryplanner.di.provider.NetworkInterceptorProvider.class);
    com.stepstone.base.network.interceptor.NetworkInterceptorAppender networkInterceptorAppender = targetScope.getInstance(com.stepstone.base.network.interceptor.NetworkInterceptorAppender.class);
    return new SCRetrofitProvider(okHttpClientBuilder, refreshTokenExecutor, urlBuilder, networkInterceptorProvider, networkInterceptorAppender);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  /**
   * No flag is set, so each injection makes a new provider and nothing is shared between requests.
   */
  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
