/*
 * Builds the page-view tracker from the tracker manager and the page view factory. The scope and
 * singleton flags, together with getTargetScope returning the root scope, make Toothpick create it
 * once there and hand that same instance to every scope that asks for the class.
 */
package com.stepstone.base.core.autocomplete.data.service;

import toothpick.Factory;
import toothpick.Scope;

public final class SCAutoCompletePageViewTrackingRepositoryImpl__Factory implements Factory<SCAutoCompletePageViewTrackingRepositoryImpl> {
  @Override
  public SCAutoCompletePageViewTrackingRepositoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Both dependencies must be resolvable from the root scope, since the lookups happen there.
    com.stepstone.base.util.analytics.SCTrackerManager p0 = targetScope.getInstance(com.stepstone.base.util.analytics.SCTrackerManager.class);
    com.stepstone.base.core.autocomplete.utils.analytics.command.pageview.factory.SCAutoCompletePageViewFactory p1 = targetScope.getInstance(com.stepstone.base.core.autocomplete.utils.analytics.command.pageview.factory.SCAutoCompletePageViewFactory.class);
    return new SCAutoCompletePageViewTrackingRepositoryImpl(p0, p1);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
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
