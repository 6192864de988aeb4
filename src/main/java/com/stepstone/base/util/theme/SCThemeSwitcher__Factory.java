/*
 * Toothpick factory for SCThemeSwitcher. createInstance resolves the shared preferences
 * repository, the feature flags and the Activity from the scope bound to di.ActivityScope, then
 * builds the switcher. The true scope and singleton flags keep one switcher per such scope.
 */
package com.stepstone.base.util.theme;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.util.theme.SCThemeSwitcher.
 */
@SuppressWarnings("all")
public final class SCThemeSwitcher__Factory implements Factory<com.stepstone.base.util.theme.SCThemeSwitcher> {

  @Override
  public com.stepstone.base.util.theme.SCThemeSwitcher createInstance(Scope scope) {
    // The target scope is resolved first, so all three dependencies, the Activity included, come
    // from the activity-level scope rather than the requesting one.
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.core.common.data.SCSharedPreferencesRepository param1 = targetScope.getInstance(com.stepstone.base.core.common.data.SCSharedPreferencesRepository.class);
    app.search.input.FeatureFlags param2 = targetScope.getInstance(app.search.input.FeatureFlags.class);
    android.app.Activity param3 = targetScope.getInstance(android.app.Activity.class);
    com.stepstone.base.util.theme.SCThemeSwitcher target = new com.stepstone.base.util.theme.SCThemeSwitcher(param1, param2, param3);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope rootScope) {
    // Requests from scopes below an activity scope are served by that activity scope, so they
    // share its switcher and its Activity.
    return rootScope.getParentScope(di.ActivityScope.class);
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
