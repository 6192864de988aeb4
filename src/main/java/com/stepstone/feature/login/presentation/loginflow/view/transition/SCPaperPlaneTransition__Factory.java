/*
 * Builds SCPaperPlaneTransition for Toothpick with its no-argument constructor, in the scope that
 * asks for it. All flags are false, so the binding is unscoped and each injection gets its own
 * transition object.
 */
package com.stepstone.feature.login.presentation.loginflow.view.transition;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.feature.login.presentation.loginflow.view.transition.SCPaperPlaneTransition.
 */
@SuppressWarnings("all")
public final class SCPaperPlaneTransition__Factory implements Factory<com.stepstone.feature.login.presentation.loginflow.view.transition.SCPaperPlaneTransition> {

  @Override
  public com.stepstone.feature.login.presentation.loginflow.view.transition.SCPaperPlaneTransition createInstance(Scope scope) {
    // The reassignment has no effect here, because the constructor needs nothing from the scope.
    scope = getTargetScope(scope);
    com.stepstone.feature.login.presentation.loginflow.view.transition.SCPaperPlaneTransition target = new com.stepstone.feature.login.presentation.loginflow.view.transition.SCPaperPlaneTransition();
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
