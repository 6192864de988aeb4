/*
 * Toothpick factory for SCHttpStackFactory. createInstance resolves the network interceptor
 * appender and the user agent provider from the root scope and builds the stack factory. The true
 * scope and singleton flags make Toothpick keep that one instance in the root scope.
 */
package com.stepstone.base.util.volley;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.util.volley.SCHttpStackFactory.
 */
@SuppressWarnings("all")
public final class SCHttpStackFactory__Factory implements Factory<com.stepstone.base.util.volley.SCHttpStackFactory> {

  @Override
  public com.stepstone.base.util.volley.SCHttpStackFactory createInstance(Scope scope) {
    // The target is the root scope and the stack factory is built once, so the unscoped user agent
    // provider is created a single time here and held by that instance.
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.network.interceptor.NetworkInterceptorAppender param1 = targetScope.getInstance(com.stepstone.base.network.interceptor.NetworkInterceptorAppender.class);
    com.stepstone.base.util.volley.SCHttpRequestUserAgentProvider param2 = targetScope.getInstance(com.stepstone.base.util.volley.SCHttpRequestUserAgentProvider.class);
    com.stepstone.base.util.volley.SCHttpStackFactory target = new com.stepstone.base.util.volley.SCHttpStackFactory(param1, param2);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope rootScope) {
    // Any requesting scope is mapped to its root.
    return rootScope.getRootScope();
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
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
