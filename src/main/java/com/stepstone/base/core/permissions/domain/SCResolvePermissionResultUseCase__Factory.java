/*
 * Builds an SCResolvePermissionResultUseCase for Toothpick from a single PermissionPolicy looked
 * up in the scope that asks for it. The target scope is the caller's own and no scope, singleton
 * or releasable flag is set, so the injector makes a new use case on every request.
 */
package com.stepstone.base.core.permissions.domain;

import app.permission.PermissionPolicy;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class SCResolvePermissionResultUseCase__Factory implements Factory<SCResolvePermissionResultUseCase> {
  @Override
  public SCResolvePermissionResultUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    PermissionPolicy permissionPolicy = targetScope.getInstance(PermissionPolicy.class);
    return new SCResolvePermissionResultUseCase(permissionPolicy);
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
