/*
 * Builds SCPageViewTrackingRepositoryImpl for Toothpick from an SCTrackerManager and an
 * SCPageViewFactory. Both are looked up in the root scope that getTargetScope returns. The scope
 * and singleton flags make Toothpick keep one shared instance there, so every screen reports page
 * views through the same repository.
 */
package com.stepstone.base.data.service;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.data.service.SCPageViewTrackingRepositoryImpl.
 */
@SuppressWarnings("all")
public final class SCPageViewTrackingRepositoryImpl__Factory implements Factory<SCPageViewTrackingRepositoryImpl> {

  @Override
  public SCPageViewTrackingRepositoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.util.analytics.SCTrackerManager param1 = targetScope.getInstance(com.stepstone.base.util.analytics.SCTrackerManager.class);
    com.stepstone.base.util.analytics.command.pageview.factory.SCPageViewFactory param2 = targetScope.getInstance(com.stepstone.base.util.analytics.command.pageview.factory.SCPageViewFactory.class);
    SCPageViewTrackingRepositoryImpl target = new SCPageViewTrackingRepositoryImpl(param1, param2);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Because of the root lookup, a child scope cannot swap in its own tracker manager or page
    // view factory for this repository.
    return scope.getRootScope();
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
