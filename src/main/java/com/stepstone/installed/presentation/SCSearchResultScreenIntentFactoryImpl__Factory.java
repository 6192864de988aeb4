/*
 * Lets Toothpick build SCSearchResultScreenIntentFactoryImpl once for the whole scope tree: the
 * target is the root scope, where SetSearchSourceUseCase is looked up and the finished instance is
 * cached.
 */
package com.stepstone.installed.presentation;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory for SCSearchResultScreenIntentFactoryImpl: builds it with its constructor dependencies from the target scope.
 */
public final class SCSearchResultScreenIntentFactoryImpl__Factory implements Factory<SCSearchResultScreenIntentFactoryImpl> {
  @Override
  public SCSearchResultScreenIntentFactoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Resolved in the root scope, so a SetSearchSourceUseCase bound only in a child scope is not
    // consulted.
    com.stepstone.base.domain.searchtracking.SetSearchSourceUseCase setSearchSourceUseCase = targetScope.getInstance(com.stepstone.base.domain.searchtracking.SetSearchSourceUseCase.class);
    return new SCSearchResultScreenIntentFactoryImpl(setSearchSourceUseCase);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    // Together with the scope flag, this makes later requests return the first instance.
    return true;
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
