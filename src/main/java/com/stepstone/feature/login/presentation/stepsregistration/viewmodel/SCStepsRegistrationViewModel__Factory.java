/*
 * Toothpick factory for SCStepsRegistrationViewModel: it asks the scope for the check-status use
 * case, the register use case and HapticFeedback. It then passes them to the constructor in that
 * order. Every flag is false, so the view model declares no scope or singleton, and each
 * createInstance call builds a new one from whatever the scope provides at that moment.
 */
package com.stepstone.feature.login.presentation.stepsregistration.viewmodel;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.feature.login.presentation.stepsregistration.viewmodel.SCStepsRegistrationViewModel.
 */
@SuppressWarnings("all")
public final class SCStepsRegistrationViewModel__Factory implements Factory<com.stepstone.feature.login.presentation.stepsregistration.viewmodel.SCStepsRegistrationViewModel> {

  @Override
  public com.stepstone.feature.login.presentation.stepsregistration.viewmodel.SCStepsRegistrationViewModel createInstance(Scope scope) {
    scope = getTargetScope(scope);
    com.stepstone.base.domain.interactor.SCCheckUserStatusUseCase param1 = scope.getInstance(com.stepstone.base.domain.interactor.SCCheckUserStatusUseCase.class);
    com.stepstone.feature.login.domain.interactor.SCRegisterUserUseCase param2 = scope.getInstance(com.stepstone.feature.login.domain.interactor.SCRegisterUserUseCase.class);
    com.stepstone.base.util.HapticFeedback param3 = scope.getInstance(com.stepstone.base.util.HapticFeedback.class);
    // Argument order follows the constructor: check-status use case, register use case, then
    // haptics.
    com.stepstone.feature.login.presentation.stepsregistration.viewmodel.SCStepsRegistrationViewModel target = new com.stepstone.feature.login.presentation.stepsregistration.viewmodel.SCStepsRegistrationViewModel(param1, param2, param3);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope rootScope) {
    // Dependencies come from the scope that asked, not from a parent.
    return rootScope;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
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

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
