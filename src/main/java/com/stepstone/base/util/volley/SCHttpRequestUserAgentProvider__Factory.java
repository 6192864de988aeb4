/*
 * Toothpick factory for SCHttpRequestUserAgentProvider. createInstance resolves SCLocaleUtil,
 * Resources and SettingsStore from the scope it is given and builds a provider. All annotation
 * flags are false, so each request creates a new one. SCHttpStackFactory__Factory requests this
 * type from the root scope.
 */
package com.stepstone.base.util.volley;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.util.volley.SCHttpRequestUserAgentProvider.
 */
@SuppressWarnings("all")
public final class SCHttpRequestUserAgentProvider__Factory implements Factory<com.stepstone.base.util.volley.SCHttpRequestUserAgentProvider> {

  @Override
  public com.stepstone.base.util.volley.SCHttpRequestUserAgentProvider createInstance(Scope scope) {
    // getTargetScope returns the incoming scope, so lookups begin at the scope where the request
    // was made.
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.util.SCLocaleUtil param1 = targetScope.getInstance(com.stepstone.base.util.SCLocaleUtil.class);
    android.content.res.Resources param2 = targetScope.getInstance(android.content.res.Resources.class);
    app.api.SettingsStore param3 = targetScope.getInstance(app.api.SettingsStore.class);
    com.stepstone.base.util.volley.SCHttpRequestUserAgentProvider target = new com.stepstone.base.util.volley.SCHttpRequestUserAgentProvider(param1, param2, param3);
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
