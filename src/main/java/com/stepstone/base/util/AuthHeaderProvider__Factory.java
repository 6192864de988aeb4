/*
 * Creates AuthHeaderProvider for Toothpick by looking up Application, SCSessionUtil and
 * FeatureFlags and passing them to its constructor. getTargetScope returns its argument unchanged
 * and every annotation flag is false. As a result, dependencies are resolved from the requesting
 * scope and no instance is tied to a scope or treated as a singleton.
 */
package com.stepstone.base.util;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.util.AuthHeaderProvider.
 */
@SuppressWarnings("all")
public final class AuthHeaderProvider__Factory implements Factory<com.stepstone.base.util.AuthHeaderProvider> {

  @Override
  public com.stepstone.base.util.AuthHeaderProvider createInstance(Scope scope) {
    // The target scope is the requesting scope itself, so all three dependencies must be available
    // from there.
    Scope targetScope = getTargetScope(scope);
    android.app.Application application = (android.app.Application) targetScope.getInstance(android.app.Application.class);
    com.stepstone.base.util.SCSessionUtil sessionManager = (com.stepstone.base.util.SCSessionUtil) targetScope.getInstance(com.stepstone.base.util.SCSessionUtil.class);
    app.search.input.FeatureFlags featureFlags = (app.search.input.FeatureFlags) targetScope.getInstance(app.search.input.FeatureFlags.class);
    // Argument order must match the AuthHeaderProvider constructor: application, session manager,
    // then feature flags.
    com.stepstone.base.util.AuthHeaderProvider target = new com.stepstone.base.util.AuthHeaderProvider(application, sessionManager, featureFlags);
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
