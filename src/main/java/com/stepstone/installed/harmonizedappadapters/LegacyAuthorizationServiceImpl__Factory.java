/*
 * Creates a LegacyAuthorizationServiceImpl from a RefreshOAuthTokensIfExpiredUseCase and a
 * UserAccountRepository. Every flag method returns false and the target scope is the requesting
 * one. Toothpick makes a fresh service for each lookup rather than sharing one.
 */
package com.stepstone.installed.harmonizedappadapters;

import app.api.UserAccountRepository;

import com.stepstone.base.domain.interactor.RefreshOAuthTokensIfExpiredUseCase;

import toothpick.Factory;
import toothpick.Scope;

public final class LegacyAuthorizationServiceImpl__Factory implements Factory<LegacyAuthorizationServiceImpl> {
  @Override
  public LegacyAuthorizationServiceImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    RefreshOAuthTokensIfExpiredUseCase refreshOAuthTokensIfExpiredUseCase = targetScope.getInstance(RefreshOAuthTokensIfExpiredUseCase.class);
    UserAccountRepository userAccountRepository = targetScope.getInstance(UserAccountRepository.class);
    return new LegacyAuthorizationServiceImpl(refreshOAuthTokensIfExpiredUseCase, userAccountRepository);
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returning the given scope means the use case and the account repository come from whichever
    // scope asked, including any bindings that scope overrides.
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
