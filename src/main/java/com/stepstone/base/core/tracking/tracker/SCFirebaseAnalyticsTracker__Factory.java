/*
 * Constructs an SCFirebaseAnalyticsTracker under Toothpick. createInstance pulls an
 * SCFirebaseAnalyticsReporter, the android Application and an SCSharedPreferencesRepository from
 * the scope and passes them to the constructor in that order. With every annotation flag false,
 * the factory declares no scope or singleton binding, so Toothpick holds no shared tracker in a
 * scope.
 */
package com.stepstone.base.core.tracking.tracker;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"rawtypes", "unchecked", "unused"})
public final class SCFirebaseAnalyticsTracker__Factory implements Factory<SCFirebaseAnalyticsTracker> {
  // The Application must be bound in the scope or one it can reach, because it is looked up like
  // the other two dependencies.
  @Override public SCFirebaseAnalyticsTracker createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.core.tracking.reporter.SCFirebaseAnalyticsReporter param1 = targetScope.getInstance(com.stepstone.base.core.tracking.reporter.SCFirebaseAnalyticsReporter.class);
    android.app.Application param2 = targetScope.getInstance(android.app.Application.class);
    com.stepstone.base.core.common.data.SCSharedPreferencesRepository param3 = targetScope.getInstance(com.stepstone.base.core.common.data.SCSharedPreferencesRepository.class);
    return new SCFirebaseAnalyticsTracker(param1, param2, param3);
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
