/*
 * Builds a new FindIndexOfFirstDifferenceUseCase on every request. The class takes no
 * dependencies, so any scope can create it.
 */
package com.stepstone.feature.alerts.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.feature.alerts.domain.interactor.FindIndexOfFirstDifferenceUseCase.
 */
@SuppressWarnings("all")
public final class FindIndexOfFirstDifferenceUseCase__Factory implements Factory<FindIndexOfFirstDifferenceUseCase> {

  @Override
  public FindIndexOfFirstDifferenceUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);

    // It is created without a type argument, so one factory serves every element type; T does not
    // exist at runtime and comparison relies only on equals.
    FindIndexOfFirstDifferenceUseCase target = new FindIndexOfFirstDifferenceUseCase();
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
