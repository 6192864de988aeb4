/*
 * Builds an SCRemoteConfigFetchTrace in the requesting scope, with the Firebase Performance
 * wrapper taken from that scope. Without scope or singleton flags every request makes a new trace,
 * so each injection point starts and marks its own instance.
 */
package com.stepstone.base.util.firebaseperformance;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.util.firebaseperformance.SCRemoteConfigFetchTrace.
 */
@SuppressWarnings("all")
public final class SCRemoteConfigFetchTrace__Factory implements Factory<SCRemoteConfigFetchTrace> {

  @Override
  public SCRemoteConfigFetchTrace createInstance(Scope scope) {
    // The target scope is the requesting scope, so the wrapper is resolved there instead of in the
    // root scope.
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.core.tracking.wrapper.SCFirebasePerformanceApiWrapper param1 = targetScope.getInstance(com.stepstone.base.core.tracking.wrapper.SCFirebasePerformanceApiWrapper.class);
    SCRemoteConfigFetchTrace target = new SCRemoteConfigFetchTrace(param1);
    return target;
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
