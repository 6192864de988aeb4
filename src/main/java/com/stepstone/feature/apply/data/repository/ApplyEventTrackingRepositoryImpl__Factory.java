/*
 * Lets Toothpick build ApplyEventTrackingRepositoryImpl from an SCTrackerManager and an
 * SCApplyEventFactory. The flags, listed before createInstance, are all false, so no scope caches
 * the repository. Each injection of ApplyEventTracker, which ApplyFeatureModule binds to this
 * class, gets a new one.
 */
package com.stepstone.feature.apply.data.repository;

import com.stepstone.base.util.analytics.SCTrackerManager;
import com.stepstone.feature.apply.util.analytics.command.event.SCApplyEventFactory;
import toothpick.Factory;
import toothpick.Scope;

public final class ApplyEventTrackingRepositoryImpl__Factory implements Factory<ApplyEventTrackingRepositoryImpl> {
  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public ApplyEventTrackingRepositoryImpl createInstance(Scope scope) {
    // Reassigning the parameter keeps the lookups on the target scope; as that is the requesting
    // scope, both dependencies come from there or its parents.
    scope = getTargetScope(scope);
    SCTrackerManager trackerManager = scope.getInstance(SCTrackerManager.class);
    SCApplyEventFactory applyEventFactory = scope.getInstance(SCApplyEventFactory.class);
    return new ApplyEventTrackingRepositoryImpl(trackerManager, applyEventFactory);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
