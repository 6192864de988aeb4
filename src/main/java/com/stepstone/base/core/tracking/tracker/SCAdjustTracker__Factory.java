/*
 * Assembles an SCAdjustTracker from three Toothpick-resolved dependencies: an SCAdjustReporter, a
 * TrackingParamsProvider and an SCSharedPreferencesRepository. They are passed to the constructor
 * in that order. The annotation queries all return false, so the factory reports no scope or
 * singleton binding and Toothpick caches nothing in a scope for it.
 */
package com.stepstone.base.core.tracking.tracker;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"rawtypes", "unchecked", "unused"})
public final class SCAdjustTracker__Factory implements Factory<SCAdjustTracker> {
  // The constructor order is reporter, params provider, preferences repository, so reordering
  // these lookups must keep the argument positions.
  @Override public SCAdjustTracker createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.core.tracking.reporter.SCAdjustReporter param1 = targetScope.getInstance(com.stepstone.base.core.tracking.reporter.SCAdjustReporter.class);
    app.strings3.TrackingParamsProvider param2 = targetScope.getInstance(app.strings3.TrackingParamsProvider.class);
    com.stepstone.base.core.common.data.SCSharedPreferencesRepository param3 = targetScope.getInstance(com.stepstone.base.core.common.data.SCSharedPreferencesRepository.class);
    return new SCAdjustTracker(param1, param2, param3);
  }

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
