/*
 * Builds an SCPasswordViewModel for Toothpick from five dependencies found in the given scope:
 * password login, text personalization, saving credentials to Smart Lock, and two trackers. Every
 * flag method answers false and the target scope is the incoming scope, so each call yields a new,
 * uncached instance.
 */
package com.stepstone.feature.login.presentation.loginflow.viewmodel;

import toothpick.Factory;
import toothpick.Scope;

public final class SCPasswordViewModel__Factory implements Factory<com.stepstone.feature.login.presentation.loginflow.viewmodel.SCPasswordViewModel> {
  @Override
  @SuppressWarnings("unchecked")
  public com.stepstone.feature.login.presentation.loginflow.viewmodel.SCPasswordViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Arguments are passed by position, and every lookup runs before the constructor is entered,
    // so a failing lookup leaves no partly built view model behind.
    com.stepstone.feature.login.presentation.loginflow.viewmodel.SCPasswordViewModel component = new com.stepstone.feature.login.presentation.loginflow.viewmodel.SCPasswordViewModel(targetScope.getInstance(com.stepstone.feature.login.domain.interactor.SCLogUserInWithPasswordUseCase.class), targetScope.getInstance(com.stepstone.base.presentation.personalization.SCPersonalizedTextProvider.class), targetScope.getInstance(com.stepstone.base.core.assistedlogin.domain.interactor.SCSaveCredentialsToSmartLockUseCase.class), targetScope.getInstance(app.api.TrackerView.class), targetScope.getInstance(app.api.ListingAnalyticsTracker.class));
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
