/*
 * Toothpick factory that gives each injection a new SCListingContentLoadTrace, built around the
 * performance API wrapper resolved from the asking scope.
 */
package com.stepstone.base.core.singlelisting.presentation.trace;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.core.singlelisting.presentation.trace.SCListingContentLoadTrace.
 */
@SuppressWarnings("all")
public final class SCListingContentLoadTrace__Factory implements Factory<SCListingContentLoadTrace> {

  @Override
  public SCListingContentLoadTrace createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The trace's only dependency is the SCFirebasePerformanceApiWrapper that the scope chain
    // provides. Whether traces share it depends on that wrapper's own scoping.
    com.stepstone.base.core.tracking.wrapper.SCFirebasePerformanceApiWrapper param1 = targetScope.getInstance(com.stepstone.base.core.tracking.wrapper.SCFirebasePerformanceApiWrapper.class);
    SCListingContentLoadTrace target = new SCListingContentLoadTrace(param1);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The asking scope is returned unchanged, so the lookup above starts where the injection
    // happens.
    return scope;
  }

  /**
   * No flag is set, so every injection point gets a separate trace instance.
   */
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
