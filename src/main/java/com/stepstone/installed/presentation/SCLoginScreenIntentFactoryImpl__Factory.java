/*
 * Builds SCLoginScreenIntentFactoryImpl for Toothpick from two dependencies, the Application and
 * an SCUrlBuilder, both resolved through the requesting scope in constructor order.
 */
package com.stepstone.installed.presentation;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory for SCLoginScreenIntentFactoryImpl: builds it with its constructor dependencies from the target scope.
 */
public final class SCLoginScreenIntentFactoryImpl__Factory implements Factory<SCLoginScreenIntentFactoryImpl> {
  @Override
  public SCLoginScreenIntentFactoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Fetched first, matching the first constructor parameter; if this lookup throws, the URL
    // builder is never requested.
    android.app.Application application = targetScope.getInstance(android.app.Application.class);
    com.stepstone.base.util.SCUrlBuilder urlBuilder = targetScope.getInstance(com.stepstone.base.util.SCUrlBuilder.class);
    // Unscoped: both values come from the caller's scope chain, and the result is not cached.
    return new SCLoginScreenIntentFactoryImpl(application, urlBuilder);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
