/*
 * Provides SCSSATracker instances to Toothpick. createInstance obtains an SCSSAReporter and an
 * SCSharedPreferencesRepository from the scope it receives and passes them to the tracker's
 * constructor. All annotation checks report false, so the tracker is bound without a scope or
 * singleton and no instance is retained for reuse.
 */
package com.stepstone.base.core.tracking.tracker;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"rawtypes", "unchecked", "unused"})
public final class SCSSATracker__Factory implements Factory<SCSSATracker> {
  @Override public SCSSATracker createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.core.tracking.reporter.SCSSAReporter param1 = targetScope.getInstance(com.stepstone.base.core.tracking.reporter.SCSSAReporter.class);
    com.stepstone.base.core.common.data.SCSharedPreferencesRepository param2 = targetScope.getInstance(com.stepstone.base.core.common.data.SCSharedPreferencesRepository.class);
    return new SCSSATracker(param1, param2);
  }

  // Returning the incoming scope keeps both lookups in createInstance local to the requester.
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
