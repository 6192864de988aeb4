/*
 * Supplies FirebasePerformanceTracker instances through Toothpick. createInstance fetches a
 * FirebasePerformanceReporter and an SCSharedPreferencesRepository from the given scope, then
 * constructs the tracker with them as first and second arguments. Because every annotation flag is
 * false, Toothpick treats the binding as unscoped and keeps no shared instance of the tracker.
 */
package com.stepstone.base.core.tracking.tracker;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"rawtypes", "unchecked", "unused"})
public final class FirebasePerformanceTracker__Factory implements Factory<FirebasePerformanceTracker> {
  @Override public FirebasePerformanceTracker createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.core.tracking.reporter.FirebasePerformanceReporter param1 = targetScope.getInstance(com.stepstone.base.core.tracking.reporter.FirebasePerformanceReporter.class);
    com.stepstone.base.core.common.data.SCSharedPreferencesRepository param2 = targetScope.getInstance(com.stepstone.base.core.common.data.SCSharedPreferencesRepository.class);
    return new FirebasePerformanceTracker(param1, param2);
  }

  // The target scope is the incoming scope itself, so dependency lookups happen where the request
  // was made.
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }
}
