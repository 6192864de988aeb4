/*
 * Toothpick factory that builds a new SCTrackerConfigurator on each request, resolving all eight
 * trackers from the requesting scope in constructor order. No caching flag is set, so every call
 * yields a fresh configurator. The trackers inside it are whatever instances the scope supplies,
 * and these may be shared if their own bindings cache them.
 */
package com.stepstone.base.util.analytics;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.util.analytics.SCTrackerConfigurator.
 */
@SuppressWarnings("all")
public final class SCTrackerConfigurator__Factory implements Factory<com.stepstone.base.util.analytics.SCTrackerConfigurator> {

  @Override
  public com.stepstone.base.util.analytics.SCTrackerConfigurator createInstance(Scope scope) {
    // getTargetScope returns the scope unchanged, so each tracker is looked up from where the
    // configurator was requested.
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.core.tracking.tracker.AdobeAnalyticsTracker param1 = targetScope.getInstance(com.stepstone.base.core.tracking.tracker.AdobeAnalyticsTracker.class);
    com.stepstone.base.core.tracking.tracker.SCFirebaseAnalyticsTracker param2 = targetScope.getInstance(com.stepstone.base.core.tracking.tracker.SCFirebaseAnalyticsTracker.class);
    com.stepstone.base.core.tracking.tracker.FirebasePerformanceTracker param3 = targetScope.getInstance(com.stepstone.base.core.tracking.tracker.FirebasePerformanceTracker.class);
    com.stepstone.base.core.tracking.tracker.SCCrashlyticsTracker param4 = targetScope.getInstance(com.stepstone.base.core.tracking.tracker.SCCrashlyticsTracker.class);
    com.stepstone.base.core.tracking.tracker.SCAdjustTracker param5 = targetScope.getInstance(com.stepstone.base.core.tracking.tracker.SCAdjustTracker.class);
    com.stepstone.base.core.tracking.tracker.FacebookAnalyticsTracker param6 = targetScope.getInstance(com.stepstone.base.core.tracking.tracker.FacebookAnalyticsTracker.class);
    com.stepstone.base.core.tracking.tracker.SCSSATracker param7 = targetScope.getInstance(com.stepstone.base.core.tracking.tracker.SCSSATracker.class);
    com.stepstone.base.core.tracking.tracker.SCTealiumTracker param8 = targetScope.getInstance(com.stepstone.base.core.tracking.tracker.SCTealiumTracker.class);
    // Arguments are passed by position. All eight parameter types differ, so a mismatch with the
    // constructor fails to compile rather than wiring a tracker into the wrong slot. Adding a
    // tracker to the constructor needs a new lookup line here.
    com.stepstone.base.util.analytics.SCTrackerConfigurator target = new com.stepstone.base.util.analytics.SCTrackerConfigurator(param1, param2, param3, param4, param5, param6, param7, param8);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope rootScope) {
    return rootScope;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
