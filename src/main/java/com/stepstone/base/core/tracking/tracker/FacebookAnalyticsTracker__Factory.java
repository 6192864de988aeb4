/*
 * Creates a FacebookAnalyticsTracker when Toothpick asks for one. It looks up a
 * FacebookAnalyticsReporter and then an SCSharedPreferencesRepository in the requesting scope and
 * passes both to the tracker's constructor. All five annotation checks return false, so the
 * binding is neither scoped nor a singleton, and no instance is held for reuse.
 */
package com.stepstone.base.core.tracking.tracker;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"rawtypes", "unchecked", "unused"})
public final class FacebookAnalyticsTracker__Factory implements Factory<FacebookAnalyticsTracker> {
  @Override public FacebookAnalyticsTracker createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.core.tracking.reporter.FacebookAnalyticsReporter param1 = targetScope.getInstance(com.stepstone.base.core.tracking.reporter.FacebookAnalyticsReporter.class);
    com.stepstone.base.core.common.data.SCSharedPreferencesRepository param2 = targetScope.getInstance(com.stepstone.base.core.common.data.SCSharedPreferencesRepository.class);
    return new FacebookAnalyticsTracker(param1, param2);
  }

  // No redirection to another scope takes place; lookups in createInstance use exactly the scope
  // passed in.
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
