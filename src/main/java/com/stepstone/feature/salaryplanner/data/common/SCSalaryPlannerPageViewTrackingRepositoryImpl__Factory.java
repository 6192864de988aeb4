/*
 * Lets Toothpick build SCSalaryPlannerPageViewTrackingRepositoryImpl from the tracker manager and
 * page-view factory bound in the requesting scope. createInstance fetches both and calls the
 * constructor with them in that order.
 */
package com.stepstone.feature.salaryplanner.data.common;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory for SCSalaryPlannerPageViewTrackingRepositoryImpl: builds it with its constructor dependencies from the
 * target scope.
 */
public final class SCSalaryPlannerPageViewTrackingRepositoryImpl__Factory implements Factory<SCSalaryPlannerPageViewTrackingRepositoryImpl> {
  @Override
  public SCSalaryPlannerPageViewTrackingRepositoryImpl createInstance(Scope scope) {
    // getTargetScope hands back the given scope, so both dependencies resolve from where the
    // repository was asked for.
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.util.analytics.SCTrackerManager trackerManager = targetScope.getInstance(com.stepstone.base.util.analytics.SCTrackerManager.class);
    com.stepstone.base.util.analytics.command.pageview.factory.SCPageViewFactory pageViewFactory = targetScope.getInstance(com.stepstone.base.util.analytics.command.pageview.factory.SCPageViewFactory.class);
    return new SCSalaryPlannerPageViewTrackingRepositoryImpl(trackerManager, pageViewFactory);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * No scope, singleton or releasable flag is set, so Toothpick keeps no instance and builds a new
   * repository for every injection.
   */
  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
