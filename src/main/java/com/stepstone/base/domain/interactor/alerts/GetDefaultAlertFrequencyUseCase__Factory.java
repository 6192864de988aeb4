/*
 * Toothpick factory for GetDefaultAlertFrequencyUseCase, whose constructor takes no arguments, so
 * createInstance resolves nothing from the scope and simply calls it. All flags are false, so each
 * request yields a new instance.
 */
package com.stepstone.base.domain.interactor.alerts;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.domain.interactor.alerts.GetDefaultAlertFrequencyUseCase.
 */
@SuppressWarnings("all")
public final class GetDefaultAlertFrequencyUseCase__Factory implements Factory<GetDefaultAlertFrequencyUseCase> {

  @Override
  public GetDefaultAlertFrequencyUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // With no dependencies, creating this use case cannot fail on a missing binding.
    GetDefaultAlertFrequencyUseCase target = new GetDefaultAlertFrequencyUseCase();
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
