/*
 * Toothpick factory for the navigator, which needs nothing from the scope and is built by a plain
 * constructor call.
 */
package com.stepstone.base.core.permissions.presentation.navigator;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.core.permissions.presentation.navigator.SCSystemPermissionsNavigator.
 */
@SuppressWarnings("all")
public final class SCSystemPermissionsNavigator__Factory implements Factory<SCSystemPermissionsNavigator> {

  @Override
  public SCSystemPermissionsNavigator createInstance(Scope scope) {
    // A new navigator on each call, since nothing here is cached.
    return new SCSystemPermissionsNavigator();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The asking scope is returned unchanged because the class has no scope annotation.
    return scope;
  }

  /**
   * All five flags are false, so no scoping, singleton or release rule applies to the navigator.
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
