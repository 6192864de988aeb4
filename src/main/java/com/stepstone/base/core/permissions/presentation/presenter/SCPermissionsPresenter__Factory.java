/*
 * Wires the permissions presenter to its two use cases, the check before a request and the one
 * after the system answers, both found through the injecting scope.
 */
package com.stepstone.base.core.permissions.presentation.presenter;

import com.stepstone.base.core.permissions.domain.SCRequestPermissionUseCase;
import com.stepstone.base.core.permissions.domain.SCResolvePermissionResultUseCase;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory for SCPermissionsPresenter. It builds a new instance on every call, with the dependencies that
 * the calling scope resolves.
 */
@SuppressWarnings("ALL")
public final class SCPermissionsPresenter__Factory implements Factory<SCPermissionsPresenter> {
  @Override
  public SCPermissionsPresenter createInstance(Scope scope) {
    // Returning the same scope means both lookups start in the scope that asked and then move up
    // to its parents.
    Scope targetScope = getTargetScope(scope);
    // The use case for before a request, looked up by class. The scope chain has to supply it,
    // since its constructor needs a PermissionPolicy.
    SCRequestPermissionUseCase scRequestPermissionUseCase = targetScope.getInstance(SCRequestPermissionUseCase.class);
    // The use case for after the system answers, looked up the same way and resolved after the
    // first.
    SCResolvePermissionResultUseCase scResolvePermissionResultUseCase = targetScope.getInstance(SCResolvePermissionResultUseCase.class);
    // The arguments follow the constructor's order: the request use case first, the result use
    // case second.
    return new SCPermissionsPresenter(scRequestPermissionUseCase, scResolvePermissionResultUseCase);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * No flag is set, so each injection gets a presenter of its own rather than one shared between
   * screens.
   */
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
