/*
 * Builds an SCLoginWallViewModel for Toothpick from ten dependencies resolved in the caller's
 * scope: password login, magic-link and three Smart Lock use cases, text personalization, two
 * trackers, the login event bus and feature flags. No scope or singleton flag is set, so
 * createInstance returns a fresh instance on every call and getTargetScope leaves the scope
 * unchanged.
 */
package com.stepstone.feature.login.presentation.loginflow.viewmodel;

import toothpick.Factory;
import toothpick.Scope;

public final class SCLoginWallViewModel__Factory implements Factory<com.stepstone.feature.login.presentation.loginflow.viewmodel.SCLoginWallViewModel> {
  @Override
  @SuppressWarnings("unchecked")
  public com.stepstone.feature.login.presentation.loginflow.viewmodel.SCLoginWallViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Positional order matters: the three Smart Lock use cases (request, log in with, save) sit
    // between the event bus and TrackerView, so a constructor change must be mirrored here
    // argument for argument.
    com.stepstone.feature.login.presentation.loginflow.viewmodel.SCLoginWallViewModel component = new com.stepstone.feature.login.presentation.loginflow.viewmodel.SCLoginWallViewModel(targetScope.getInstance(com.stepstone.feature.login.domain.interactor.SCLogUserInWithPasswordUseCase.class), targetScope.getInstance(com.stepstone.base.presentation.personalization.SCPersonalizedTextProvider.class), targetScope.getInstance(com.stepstone.base.domain.interactor.SCSendMagicLinkUseCase.class), targetScope.getInstance(app.api.ListingAnalyticsTracker.class), targetScope.getInstance(loginevents.LoginEventBus.class), targetScope.getInstance(com.stepstone.base.core.assistedlogin.domain.interactor.SCRequestSmartLockCredentialUseCase.class), targetScope.getInstance(com.stepstone.base.core.assistedlogin.domain.interactor.SCLogUserInWithSmartLockCredentialUseCase.class), targetScope.getInstance(com.stepstone.base.core.assistedlogin.domain.interactor.SCSaveCredentialsToSmartLockUseCase.class), targetScope.getInstance(app.api.TrackerView.class), targetScope.getInstance(app.search.input.FeatureFlags.class));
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
