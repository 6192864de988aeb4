/*
 * Builds an SCCheckEmailViewModel for Toothpick by resolving ten dependencies from the scope it is
 * called with: use cases for checking user status and sending a magic link, text personalization,
 * feature flags, two trackers, the login event bus, Smart Lock and social login delegates, and
 * haptic feedback. All annotation flags are false and the target scope is the given scope, so each
 * call to createInstance builds a new view model from whatever that scope chain provides.
 */
package com.stepstone.feature.login.presentation.loginflow.viewmodel;

import toothpick.Factory;
import toothpick.Scope;

public final class SCCheckEmailViewModel__Factory implements Factory<com.stepstone.feature.login.presentation.loginflow.viewmodel.SCCheckEmailViewModel> {
  @Override
  @SuppressWarnings("unchecked")
  public com.stepstone.feature.login.presentation.loginflow.viewmodel.SCCheckEmailViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The two delegates are requested as their concrete Impl classes, not interfaces, and the
    // arguments follow the constructor's parameter order exactly.
    com.stepstone.feature.login.presentation.loginflow.viewmodel.SCCheckEmailViewModel component = new com.stepstone.feature.login.presentation.loginflow.viewmodel.SCCheckEmailViewModel(targetScope.getInstance(com.stepstone.base.domain.interactor.SCCheckUserStatusUseCase.class), targetScope.getInstance(com.stepstone.base.presentation.personalization.SCPersonalizedTextProvider.class), targetScope.getInstance(com.stepstone.base.domain.interactor.SCSendMagicLinkUseCase.class), targetScope.getInstance(app.search.input.FeatureFlags.class), targetScope.getInstance(app.api.TrackerView.class), targetScope.getInstance(app.api.ListingAnalyticsTracker.class), targetScope.getInstance(loginevents.LoginEventBus.class), targetScope.getInstance(com.stepstone.base.core.assistedlogin.presentation.smartlock.SCSmartLockDelegateImpl.class), targetScope.getInstance(com.stepstone.base.core.assistedlogin.presentation.sociallogin.SCSocialLoginDelegateImpl.class), targetScope.getInstance(com.stepstone.base.util.HapticFeedback.class));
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
