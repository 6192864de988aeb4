/*
 * Creates HostProvider for Toothpick from Application, FeatureFlags and SettingsStore, looked up
 * in the requesting scope. getTargetScope returns its argument unchanged and every annotation flag
 * is false, so HostProvider is neither scoped nor a singleton here. Each createInstance call
 * builds a new HostProvider from whatever those lookups return.
 */
package com.stepstone.base.util;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.util.HostProvider.
 */
@SuppressWarnings("all")
public final class HostProvider__Factory implements Factory<com.stepstone.base.util.HostProvider> {

  @Override
  public com.stepstone.base.util.HostProvider createInstance(Scope scope) {
    // The target scope is the caller's own scope, so all three dependencies must be resolvable
    // from it.
    Scope targetScope = getTargetScope(scope);
    android.app.Application application = (android.app.Application) targetScope.getInstance(android.app.Application.class);
    app.search.input.FeatureFlags featureFlags = (app.search.input.FeatureFlags) targetScope.getInstance(app.search.input.FeatureFlags.class);
    app.api.SettingsStore store = (app.api.SettingsStore) targetScope.getInstance(app.api.SettingsStore.class);
    // Argument order follows the HostProvider constructor: application, feature flags, then
    // settings store.
    com.stepstone.base.util.HostProvider target = new com.stepstone.base.util.HostProvider(application, featureFlags, store);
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
