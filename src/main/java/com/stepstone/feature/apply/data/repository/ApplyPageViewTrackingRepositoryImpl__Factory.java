/*
 * Lets Toothpick build ApplyPageViewTrackingRepositoryImpl from an SCTrackerManager and an
 * SCApplyPageViewFactory. ApplyFeatureModule binds ApplyPageViewTracker to this class. Since all
 * flags are false, each injection of that interface receives a separate repository.
 */
package com.stepstone.feature.apply.data.repository;

import com.stepstone.base.util.analytics.SCTrackerManager;
import com.stepstone.feature.apply.util.analytics.command.pageview.SCApplyPageViewFactory;
import toothpick.Factory;
import toothpick.Scope;

public final class ApplyPageViewTrackingRepositoryImpl__Factory implements Factory<ApplyPageViewTrackingRepositoryImpl> {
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
  public ApplyPageViewTrackingRepositoryImpl createInstance(Scope scope) {
    // The parameter is overwritten with the target scope, which here is the requesting scope
    // itself, so both lookups start there.
    scope = getTargetScope(scope);
    SCTrackerManager trackerManager = scope.getInstance(SCTrackerManager.class);
    SCApplyPageViewFactory pageViewFactory = scope.getInstance(SCApplyPageViewFactory.class);
    return new ApplyPageViewTrackingRepositoryImpl(trackerManager, pageViewFactory);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
