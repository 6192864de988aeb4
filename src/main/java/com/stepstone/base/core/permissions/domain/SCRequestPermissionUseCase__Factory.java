/*
 * Creates an SCRequestPermissionUseCase for Toothpick by fetching the PermissionPolicy from the
 * requesting scope and passing it to the constructor. getTargetScope returns that scope unchanged
 * and all annotation flags are false, so each request builds a new, unscoped use case.
 */
package com.stepstone.base.core.permissions.domain;

import app.permission.PermissionPolicy;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class SCRequestPermissionUseCase__Factory implements Factory<SCRequestPermissionUseCase> {
  @Override
  public SCRequestPermissionUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    PermissionPolicy permissionPolicy = targetScope.getInstance(PermissionPolicy.class);
    return new SCRequestPermissionUseCase(permissionPolicy);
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
