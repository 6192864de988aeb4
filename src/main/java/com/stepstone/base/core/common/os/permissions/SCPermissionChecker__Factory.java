/*
 * Lets Toothpick build SCPermissionChecker with its no-argument constructor. getTargetScope
 * returns the scope that asked and every flag is false, so the checker is unscoped: each injection
 * gets a fresh instance and no scope keeps a reference to it.
 */
package com.stepstone.base.core.common.os.permissions;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.core.common.os.permissions.SCPermissionChecker.
 */
@SuppressWarnings("all")
public final class SCPermissionChecker__Factory implements Factory<SCPermissionChecker> {

  @Override
  public SCPermissionChecker createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCPermissionChecker target = new SCPermissionChecker();
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    // False leaves the checker unscoped, so no scope caches it.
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
