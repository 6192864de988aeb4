/*
 * Assembles an SCSystemPermissionsInteractionDelegateImpl for Toothpick from a
 * PermissionsPresenter and an SCSystemPermissionsNavigator, both looked up in the scope that asks
 * for it. No annotation flag is set and the target scope is the caller's own, so the injector
 * creates a new delegate for every request.
 */
package com.stepstone.base.core.permissions.presentation;

import com.stepstone.base.core.permissions.presentation.navigator.SCSystemPermissionsNavigator;

import permissionui.PermissionsPresenter;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class SCSystemPermissionsInteractionDelegateImpl__Factory implements Factory<SCSystemPermissionsInteractionDelegateImpl> {
  @Override
  public SCSystemPermissionsInteractionDelegateImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    PermissionsPresenter permissionsPresenter = targetScope.getInstance(PermissionsPresenter.class);
    SCSystemPermissionsNavigator scSystemPermissionsNavigator = targetScope.getInstance(SCSystemPermissionsNavigator.class);
    // The presenter comes before the navigator, matching the constructor's parameter order.
    return new SCSystemPermissionsInteractionDelegateImpl(permissionsPresenter, scSystemPermissionsNavigator);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
