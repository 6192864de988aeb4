/*
 * Creates a TrSearchFormViewProvider bound to the Activity of the nearest enclosing scope
 * annotated with di.ActivityScope. createInstance first climbs to that scope through
 * getTargetScope and only then asks it for the Activity. The provider therefore receives the
 * activity-level instance rather than anything bound in a narrower child scope.
 */
package com.stepstone.base.screen.search.component;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for {@link com.stepstone.base.screen.search.component.TrSearchFormViewProvider}.
 */
public final class TrSearchFormViewProvider__Factory implements Factory<com.stepstone.base.screen.search.component.TrSearchFormViewProvider> {
  @Override
  public com.stepstone.base.screen.search.component.TrSearchFormViewProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.screen.search.component.TrSearchFormViewProvider component = new com.stepstone.base.screen.search.component.TrSearchFormViewProvider(targetScope.getInstance(android.app.Activity.class));
    return component;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Requires the caller to sit inside a scope annotated with di.ActivityScope.
    return scope.getParentScope(di.ActivityScope.class);
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

 }
