/*
 * Builds a ValidateCriteriaForAlertUseCase for the Toothpick injector and gives it the
 * CriteriaValidationInteractor from the scope that asks. Every flag is false, so each request
 * makes a new instance.
 */
package com.stepstone.feature.alerts.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.feature.alerts.domain.interactor.ValidateCriteriaForAlertUseCase.
 */
@SuppressWarnings("all")
public final class ValidateCriteriaForAlertUseCase__Factory implements Factory<ValidateCriteriaForAlertUseCase> {

  @Override
  public ValidateCriteriaForAlertUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The same CriteriaValidationInteractor type is also passed to
    // UpdateAlertWithValidationUseCase. Whether both get one object depends on how the scope binds
    // it.
    com.stepstone.feature.alerts.domain.interactor.CriteriaValidationInteractor interactor = targetScope.getInstance(com.stepstone.feature.alerts.domain.interactor.CriteriaValidationInteractor.class);
    ValidateCriteriaForAlertUseCase target = new ValidateCriteriaForAlertUseCase(interactor);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The caller's scope is kept unchanged.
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
