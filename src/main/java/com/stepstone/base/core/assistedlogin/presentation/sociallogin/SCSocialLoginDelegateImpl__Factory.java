/*
 * Builds SCSocialLoginDelegateImpl for Toothpick from the social validation use case,
 * SCLogUserInWithSocialCredentialUseCase and the listing analytics tracker, resolved in the
 * caller's scope and passed in that order. All flags are false, so each injection gets a new
 * delegate. The login wall view model therefore owns its own one, and the validation use case,
 * unscoped as well, is new for each delegate.
 */
package com.stepstone.base.core.assistedlogin.presentation.sociallogin;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.core.assistedlogin.presentation.sociallogin.SCSocialLoginDelegateImpl.
 */
@SuppressWarnings("all")
public final class SCSocialLoginDelegateImpl__Factory implements Factory<SCSocialLoginDelegateImpl> {

  @Override
  public SCSocialLoginDelegateImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.core.assistedlogin.domain.interactor.SCSocialUserValidationUseCase param1 = targetScope.getInstance(com.stepstone.base.core.assistedlogin.domain.interactor.SCSocialUserValidationUseCase.class);
    com.stepstone.base.core.assistedlogin.domain.interactor.SCLogUserInWithSocialCredentialUseCase param2 = targetScope.getInstance(com.stepstone.base.core.assistedlogin.domain.interactor.SCLogUserInWithSocialCredentialUseCase.class);
    app.api.ListingAnalyticsTracker param3 = targetScope.getInstance(app.api.ListingAnalyticsTracker.class);
    SCSocialLoginDelegateImpl target = new SCSocialLoginDelegateImpl(param1, param2, param3);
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
