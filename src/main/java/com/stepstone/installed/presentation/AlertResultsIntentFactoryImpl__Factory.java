/*
 * Lets Toothpick build AlertResultsIntentFactoryImpl as a root-scope singleton: createInstance
 * moves to the root scope, fetches the date provider and SetSearchSourceUseCase from it in
 * constructor order, and passes both to the constructor. The true scope and singleton flags make
 * the injector create it once and reuse it for every later request.
 */
package com.stepstone.installed.presentation;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory for AlertResultsIntentFactoryImpl: builds it with its constructor dependencies from the target scope.
 */
public final class AlertResultsIntentFactoryImpl__Factory implements Factory<AlertResultsIntentFactoryImpl> {
  @Override
  public AlertResultsIntentFactoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Resolved from the root scope, so a binding made only in a child scope is not consulted.
    com.stepstone.base.core.common.os.SCDateProvider dateProvider = targetScope.getInstance(com.stepstone.base.core.common.os.SCDateProvider.class);
    com.stepstone.base.domain.searchtracking.SetSearchSourceUseCase setSearchSourceUseCase = targetScope.getInstance(com.stepstone.base.domain.searchtracking.SetSearchSourceUseCase.class);
    return new AlertResultsIntentFactoryImpl(dateProvider, setSearchSourceUseCase);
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
