/*
 * Creates the log-out-on-failed-migration action provider for Toothpick, giving it the log-out use
 * case taken from the requesting scope. No scope, singleton or releasable flag is set, so each
 * injection gets its own provider, while the use case it wraps is whatever that scope resolves.
 */
package com.stepstone.base.network.di;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.network.di.SCLogOutOnFailedMigrationActionProvider.
 */
@SuppressWarnings("all")
public final class SCLogOutOnFailedMigrationActionProvider__Factory implements Factory<SCLogOutOnFailedMigrationActionProvider> {

  @Override
  public SCLogOutOnFailedMigrationActionProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The target scope here is the requesting scope itself, so the log-out use case is looked up
    // there and not in the root scope.
    com.stepstone.base.domain.interactor.SCLogOutUseCase param1 = targetScope.getInstance(com.stepstone.base.domain.interactor.SCLogOutUseCase.class);
    SCLogOutOnFailedMigrationActionProvider target = new SCLogOutOnFailedMigrationActionProvider(param1);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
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
