/*
 * Builds the single SCBadgeCounterProvider of the root scope from the Application bound there. The
 * scope and singleton flags make Toothpick return that same provider to every later request.
 */
package com.stepstone.base.util.badge;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.util.badge.SCBadgeCounterProvider.
 */
@SuppressWarnings("all")
public final class SCBadgeCounterProvider__Factory implements Factory<com.stepstone.base.util.badge.SCBadgeCounterProvider> {

  @Override
  public com.stepstone.base.util.badge.SCBadgeCounterProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    android.app.Application param1 = targetScope.getInstance(android.app.Application.class);
    com.stepstone.base.util.badge.SCBadgeCounterProvider target = new com.stepstone.base.util.badge.SCBadgeCounterProvider(param1);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope rootScope) {
    // Any requesting scope is swapped for the root, so child scopes cannot get a provider of their
    // own.
    return rootScope.getRootScope();
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  /**
   * This flag and the singleton flag are both true, which keeps the instance stored in the target
   * scope.
   */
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
