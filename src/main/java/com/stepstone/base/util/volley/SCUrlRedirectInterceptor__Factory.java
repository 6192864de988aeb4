/*
 * Builds SCUrlRedirectInterceptor for Toothpick from the Application, the SCRequestQueueFactory
 * and the SCRequestFactory, each resolved from the requested scope. No scope or singleton flag is
 * set, so every injection gets a new interceptor. Its SCRequestQueueFactory comes from that
 * class's own factory, which keeps a single instance in the root scope.
 */
package com.stepstone.base.util.volley;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.util.volley.SCUrlRedirectInterceptor.
 */
@SuppressWarnings("all")
public final class SCUrlRedirectInterceptor__Factory implements Factory<com.stepstone.base.util.volley.SCUrlRedirectInterceptor> {

  @Override
  public com.stepstone.base.util.volley.SCUrlRedirectInterceptor createInstance(Scope scope) {
    // The target scope is the scope passed in, so bindings made in a child scope are visible as
    // well as those of its parents.
    Scope targetScope = getTargetScope(scope);
    android.app.Application param1 = targetScope.getInstance(android.app.Application.class);
    com.stepstone.base.util.volley.SCRequestQueueFactory param2 = targetScope.getInstance(com.stepstone.base.util.volley.SCRequestQueueFactory.class);
    com.stepstone.base.network.factory.SCRequestFactory param3 = targetScope.getInstance(com.stepstone.base.network.factory.SCRequestFactory.class);
    com.stepstone.base.util.volley.SCUrlRedirectInterceptor target = new com.stepstone.base.util.volley.SCUrlRedirectInterceptor(param1, param2, param3);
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
