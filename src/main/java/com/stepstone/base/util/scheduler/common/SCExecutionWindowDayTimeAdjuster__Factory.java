/*
 * Lets Toothpick build SCExecutionWindowDayTimeAdjuster through its no-argument constructor. The
 * class holds no state, and these flags make it one root-scope singleton shared by every scheduler
 * that asks for it.
 */
package com.stepstone.base.util.scheduler.common;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.util.scheduler.common.SCExecutionWindowDayTimeAdjuster.
 */
@SuppressWarnings("all")
public final class SCExecutionWindowDayTimeAdjuster__Factory implements Factory<com.stepstone.base.util.scheduler.common.SCExecutionWindowDayTimeAdjuster> {

  @Override
  public com.stepstone.base.util.scheduler.common.SCExecutionWindowDayTimeAdjuster createInstance(Scope scope) {
    com.stepstone.base.util.scheduler.common.SCExecutionWindowDayTimeAdjuster target = new com.stepstone.base.util.scheduler.common.SCExecutionWindowDayTimeAdjuster();
    return target;
  }

  @Override
  public Scope getTargetScope(Scope rootScope) {
    // Requests from child scopes are answered from the root scope, where the single instance is
    // kept.
    return rootScope.getRootScope();
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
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
