/*
 * Builds UserDataSynchronisationWorkerFactory for Toothpick by resolving, in this order,
 * RefreshOAuthTokensIfExpiredUseCase, SCRefreshUserInfoUseCase, a BooleanResultSource and a
 * UnitResultSource from the requested scope. It passes them to the constructor in the same order.
 * No flag is set, so Toothpick creates a new instance for each request rather than caching one.
 */
package com.stepstone.base.work.user;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.work.user.UserDataSynchronisationWorkerFactory.
 */
@SuppressWarnings("all")
public final class UserDataSynchronisationWorkerFactory__Factory implements Factory<UserDataSynchronisationWorkerFactory> {

  @Override
  public UserDataSynchronisationWorkerFactory createInstance(Scope scope) {
    // The target scope is the scope passed in, so any of the four dependencies may be bound in a
    // child scope as well as in its parents.
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.domain.interactor.RefreshOAuthTokensIfExpiredUseCase param1 = targetScope.getInstance(com.stepstone.base.domain.interactor.RefreshOAuthTokensIfExpiredUseCase.class);
    com.stepstone.base.domain.interactor.SCRefreshUserInfoUseCase param2 = targetScope.getInstance(com.stepstone.base.domain.interactor.SCRefreshUserInfoUseCase.class);
    app.search2.BooleanResultSource param3 = targetScope.getInstance(app.search2.BooleanResultSource.class);
    app.search2.UnitResultSource param4 = targetScope.getInstance(app.search2.UnitResultSource.class);
    UserDataSynchronisationWorkerFactory target = new UserDataSynchronisationWorkerFactory(param1, param2, param3, param4);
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
