/*
 * Creates the LegacyBrataRaLocalRepository around an SCDeleteOfferFromDatabaseUseCase taken from
 * the root scope. createInstance switches to the target scope first. Both the dependency lookup
 * and the cached instance belong to the root, not to the caller's scope.
 */
package com.stepstone.installed.harmonizedappadapters;

import com.stepstone.base.domain.interactor.SCDeleteOfferFromDatabaseUseCase;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Singleton factory bound to the root scope. Only one LegacyBrataRaLocalRepository exists
 * across all scopes.
 */
public final class LegacyBrataRaLocalRepository__Factory implements Factory<LegacyBrataRaLocalRepository> {
  @Override
  public LegacyBrataRaLocalRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCDeleteOfferFromDatabaseUseCase sCDeleteOfferFromDatabaseUseCase = targetScope.getInstance(SCDeleteOfferFromDatabaseUseCase.class);
    return new LegacyBrataRaLocalRepository(sCDeleteOfferFromDatabaseUseCase);
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    // Together with hasScopeAnnotation, this flag makes Toothpick keep the first created instance
    // instead of calling createInstance again.
    return true;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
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
