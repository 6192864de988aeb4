/*
 * Builds the login wall view model for Toothpick from the social sign-in delegate and the
 * personalized text provider, both looked up in the caller's scope. All annotation flags are
 * false, so the view model is unscoped and each request makes a new one. Each one also gets its
 * own delegate, because the delegate's factory is unscoped too. That is what lets onCleared
 * release that delegate without touching another screen's.
 */
package com.stepstone.base.core.assistedlogin.presentation.loginwall;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.core.assistedlogin.presentation.loginwall.JobsLoginWallViewModel.
 */
@SuppressWarnings("all")
public final class JobsLoginWallViewModel__Factory implements Factory<JobsLoginWallViewModel> {

  @Override
  public JobsLoginWallViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.core.assistedlogin.presentation.sociallogin.SCSocialLoginDelegateImpl param1 = targetScope.getInstance(com.stepstone.base.core.assistedlogin.presentation.sociallogin.SCSocialLoginDelegateImpl.class);
    com.stepstone.base.presentation.personalization.SCPersonalizedTextProvider param2 = targetScope.getInstance(com.stepstone.base.presentation.personalization.SCPersonalizedTextProvider.class);
    JobsLoginWallViewModel target = new JobsLoginWallViewModel(param1, param2);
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
