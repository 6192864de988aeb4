/*
 * Builds FirebasePerformanceReporter around SCFirebasePerformanceApiWrapper and marks it as a
 * root-scope singleton, so every consumer shares one reporter and therefore one wrapper reference.
 */
package com.stepstone.base.core.tracking.reporter;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.core.tracking.reporter.FirebasePerformanceReporter.
 */
@SuppressWarnings("all")
public final class FirebasePerformanceReporter__Factory implements Factory<FirebasePerformanceReporter> {

  @Override
  public FirebasePerformanceReporter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The wrapper is resolved from the root scope. Whether the wrapper itself is shared depends on
    // that type's own binding, not on this factory.
    com.stepstone.base.core.tracking.wrapper.SCFirebasePerformanceApiWrapper param1 = targetScope.getInstance(com.stepstone.base.core.tracking.wrapper.SCFirebasePerformanceApiWrapper.class);
    FirebasePerformanceReporter target = new FirebasePerformanceReporter(param1);
    return target;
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
