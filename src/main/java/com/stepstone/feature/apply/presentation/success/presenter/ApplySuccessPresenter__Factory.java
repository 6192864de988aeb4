/*
 * Creates an ApplySuccessPresenter for Toothpick by resolving ApplySuccessNavigationEvents from
 * the given scope and passing it to the constructor. The factory declares no scope, singleton or
 * releasable annotation.
 */
package com.stepstone.feature.apply.presentation.success.presenter;

import toothpick.Factory;
import toothpick.Scope;

import applyevents.ApplySuccessNavigationEvents;

public final class ApplySuccessPresenter__Factory implements Factory<ApplySuccessPresenter> {
  @Override
  public ApplySuccessPresenter createInstance(Scope scope) {
    // The single dependency is resolved in the scope getTargetScope returns, which is the caller's
    // scope.
    ApplySuccessNavigationEvents navigationEvents = getTargetScope(scope).getInstance(ApplySuccessNavigationEvents.class);
    return new ApplySuccessPresenter(navigationEvents);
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
