/*
 * Lets Toothpick build NetworkInterceptorProvider from three providers in the requesting scope:
 * the answers language provider, the auth header provider and the user agent provider. These are
 * the same types that LanguageInterceptor, AuthHeaderInterceptor and UserAgentInterceptor take.
 */
package com.stepstone.feature.salaryplanner.di.provider;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory for NetworkInterceptorProvider: builds it with its constructor dependencies from the
 * target scope.
 */
public final class NetworkInterceptorProvider__Factory implements Factory<NetworkInterceptorProvider> {
  @Override
  public NetworkInterceptorProvider createInstance(Scope scope) {
    // All three come from the scope the request was made in, because getTargetScope returns it
    // unchanged, and they reach the constructor in the order they are fetched.
    Scope targetScope = getTargetScope(scope);
    com.stepstone.feature.salaryplanner.data.network.interceptor.SCAnswersLanguageProvider languageProvider = targetScope.getInstance(com.stepstone.feature.salaryplanner.data.network.interceptor.SCAnswersLanguageProvider.class);
    com.stepstone.base.util.SCAuthHeaderProvider authHeaderProvider = targetScope.getInstance(com.stepstone.base.util.SCAuthHeaderProvider.class);
    com.stepstone.base.util.volley.SCHttpRequestUserAgentProvider userAgentProvider = targetScope.getInstance(com.stepstone.base.util.volley.SCHttpRequestUserAgentProvider.class);
    return new NetworkInterceptorProvider(languageProvider, authHeaderProvider, userAgentProvider);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * No scope or singleton flag is set, so each injection makes a new provider.
   */
  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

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
