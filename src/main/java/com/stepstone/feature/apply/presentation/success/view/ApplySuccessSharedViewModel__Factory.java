/*
 * Supplies ApplySuccessSharedViewModel to Toothpick with its no-argument constructor. It declares
 * no scope or singleton annotation.
 */
package com.stepstone.feature.apply.presentation.success.view;

import toothpick.Factory;
import toothpick.Scope;

public final class ApplySuccessSharedViewModel__Factory implements Factory<ApplySuccessSharedViewModel> {
  @Override
  public ApplySuccessSharedViewModel createInstance(Scope scope) {
    // The scope is not used, because the view model takes no dependencies.
    return new ApplySuccessSharedViewModel();
  }
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
  @Override
  public boolean hasReleasableAnnotation() {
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }
}
