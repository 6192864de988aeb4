/*
 * Builds an SCRegistrationFormViewModel for Toothpick from six dependencies resolved in the scope
 * it receives: user registration, user status check and magic-link use cases, feature flags,
 * haptic feedback and TrackerView. The five flag methods all return false and getTargetScope hands
 * back the same scope, so nothing is scoped or kept between calls and every createInstance builds
 * a new view model.
 */
package com.stepstone.feature.login.presentation.loginflow.viewmodel;

import toothpick.Factory;
import toothpick.Scope;

public final class SCRegistrationFormViewModel__Factory implements Factory<com.stepstone.feature.login.presentation.loginflow.viewmodel.SCRegistrationFormViewModel> {
  @Override
  @SuppressWarnings("unchecked")
  public com.stepstone.feature.login.presentation.loginflow.viewmodel.SCRegistrationFormViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Argument order must track the constructor: the registration use case comes first and
    // TrackerView last.
    com.stepstone.feature.login.presentation.loginflow.viewmodel.SCRegistrationFormViewModel component = new com.stepstone.feature.login.presentation.loginflow.viewmodel.SCRegistrationFormViewModel(targetScope.getInstance(com.stepstone.feature.login.domain.interactor.SCRegisterUserUseCase.class), targetScope.getInstance(com.stepstone.base.domain.interactor.SCCheckUserStatusUseCase.class), targetScope.getInstance(com.stepstone.base.domain.interactor.SCSendMagicLinkUseCase.class), targetScope.getInstance(app.search.input.FeatureFlags.class), targetScope.getInstance(com.stepstone.base.util.HapticFeedback.class), targetScope.getInstance(app.api.TrackerView.class));
    return component;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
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
    return scope;
  }
}
