/*
 * Builds ApplyFormsNavigator around the SCActivity bound in the requesting scope. It can only be
 * injected where such a binding exists, and each injection gets a new navigator tied to that
 * activity.
 */
package com.stepstone.feature.apply.presentation.bottomsheet.navigator;

import toothpick.Factory;
import toothpick.Scope;

public final class ApplyFormsNavigator__Factory implements Factory<ApplyFormsNavigator> {
  @Override
  public ApplyFormsNavigator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.common.activity.SCActivity activity = targetScope.getInstance(com.stepstone.base.common.activity.SCActivity.class);
    return new ApplyFormsNavigator(activity);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Looking up in the caller's scope rather than the root is what lets an activity binding made
    // in a child scope be found.
    return scope;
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
