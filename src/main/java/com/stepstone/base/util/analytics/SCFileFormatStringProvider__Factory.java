/*
 * Toothpick factory that builds a new SCFileFormatStringProvider on each request, from the
 * Application and the RemoteConfigStore reachable from the requesting scope. No scope or singleton
 * flag is set, so the provider is never cached and separate callers share no instance through it.
 */
package com.stepstone.base.util.analytics;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.util.analytics.SCFileFormatStringProvider.
 */
@SuppressWarnings("all")
public final class SCFileFormatStringProvider__Factory implements Factory<com.stepstone.base.util.analytics.SCFileFormatStringProvider> {

  @Override
  public com.stepstone.base.util.analytics.SCFileFormatStringProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    android.app.Application param1 = targetScope.getInstance(android.app.Application.class);
    // Lookups follow the constructor's parameter order. Adding or reordering constructor
    // parameters needs a matching change here.
    app.api.RemoteConfigStore param2 = targetScope.getInstance(app.api.RemoteConfigStore.class);
    com.stepstone.base.util.analytics.SCFileFormatStringProvider target = new com.stepstone.base.util.analytics.SCFileFormatStringProvider(param1, param2);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope rootScope) {
    return rootScope;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
