/*
 * Makes an SCTealiumTracker for Toothpick by resolving an SCTealiumReporter and an
 * SCSharedPreferencesRepository from the given scope and passing them, in that order, to its
 * constructor. Since all annotation queries return false, the binding is unscoped and not a
 * singleton.
 */
package com.stepstone.base.core.tracking.tracker;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"rawtypes", "unchecked", "unused"})
public final class SCTealiumTracker__Factory implements Factory<SCTealiumTracker> {
  @Override public SCTealiumTracker createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.core.tracking.reporter.SCTealiumReporter param1 = targetScope.getInstance(com.stepstone.base.core.tracking.reporter.SCTealiumReporter.class);
    com.stepstone.base.core.common.data.SCSharedPreferencesRepository param2 = targetScope.getInstance(com.stepstone.base.core.common.data.SCSharedPreferencesRepository.class);
    return new SCTealiumTracker(param1, param2);
  }

  // The caller's scope serves as the target scope, so lookups in createInstance go through the
  // scope that was passed in.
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
