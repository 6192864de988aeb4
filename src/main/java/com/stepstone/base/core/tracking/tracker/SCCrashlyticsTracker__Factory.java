/*
 * Produces an SCCrashlyticsTracker for Toothpick by resolving an SCCrashlyticsReporter and an
 * SCSharedPreferencesRepository from the supplied scope and handing them to the constructor. Every
 * annotation-related method returns false, so the binding is unscoped, with no singleton or
 * releasable behaviour.
 */
package com.stepstone.base.core.tracking.tracker;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"rawtypes", "unchecked", "unused"})
public final class SCCrashlyticsTracker__Factory implements Factory<SCCrashlyticsTracker> {
  @Override public SCCrashlyticsTracker createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.core.tracking.reporter.SCCrashlyticsReporter param1 = targetScope.getInstance(com.stepstone.base.core.tracking.reporter.SCCrashlyticsReporter.class);
    com.stepstone.base.core.common.data.SCSharedPreferencesRepository param2 = targetScope.getInstance(com.stepstone.base.core.common.data.SCSharedPreferencesRepository.class);
    return new SCCrashlyticsTracker(param1, param2);
  }

  // Dependencies resolve from the same scope the caller supplied, since no other target scope is
  // chosen.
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
