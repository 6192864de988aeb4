/*
 * Unlike the other factories here, getTargetScope climbs to the nearest scope bound to
 * ActivityScope. The navigator's SCActivity and SCIntentUtil therefore come from that activity
 * scope even when a deeper scope asks, and hasScopeAnnotation answers true to match.
 */
package com.stepstone.feature.salaryplanner.presentation.navigator;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory for SCSalaryPlannerNavigator: builds it with its constructor dependencies from the
 * target scope.
 */
public final class SCSalaryPlannerNavigator__Factory implements Factory<SCSalaryPlannerNavigator> {
  @Override
  public SCSalaryPlannerNavigator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.common.activity.SCActivity activity = targetScope.getInstance(com.stepstone.base.common.activity.SCActivity.class);
    com.stepstone.base.util.SCIntentUtil intentUtil = targetScope.getInstance(com.stepstone.base.util.SCIntentUtil.class);
    return new SCSalaryPlannerNavigator(activity, intentUtil);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // getParentScope checks this scope and then its ancestors and throws when none is bound to
    // ActivityScope, so injection needs an activity scope at or above the caller.
    return scope.getParentScope(di.ActivityScope.class);
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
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
