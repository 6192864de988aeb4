/*
 * Builds an AdobeAnalyticsTracker for Toothpick. createInstance resolves an AdobeAnalyticsReporter
 * and an SCSharedPreferencesRepository from the scope and passes them to the constructor in that
 * order. Every annotation query answers false, so this factory declares no scope or singleton
 * binding and Toothpick keeps no shared tracker in a scope.
 */
package com.stepstone.base.core.tracking.tracker;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"rawtypes", "unchecked", "unused"})
public final class AdobeAnalyticsTracker__Factory implements Factory<AdobeAnalyticsTracker> {
  @Override public AdobeAnalyticsTracker createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter param1 = targetScope.getInstance(com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter.class);
    com.stepstone.base.core.common.data.SCSharedPreferencesRepository param2 = targetScope.getInstance(com.stepstone.base.core.common.data.SCSharedPreferencesRepository.class);
    return new AdobeAnalyticsTracker(param1, param2);
  }

  // Hands back the caller's scope unchanged, so createInstance resolves both dependencies from the
  // scope it was given.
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
