/*
 * Builds an ApplySuccessConfirmationPresenter for Toothpick by resolving its six collaborators
 * from the scope it is given and passing them to the constructor. The factory binds no scope and
 * reports every annotation flag as false, so it declares neither scoping nor singleton behaviour
 * for the presenter.
 */
package com.stepstone.feature.apply.presentation.success.presenter;

import com.stepstone.base.domain.interactor.SCRefreshUserInfoUseCase;
import com.stepstone.base.presentation.personalization.SCPersonalizedTextProvider;
import com.stepstone.base.util.HapticFeedback;
import com.stepstone.feature.apply.domain.interactor.SCDelayUseCase;

import toothpick.Factory;
import toothpick.Scope;

import applyanalytics.ApplySuccessAnalytics;
import applyanalytics.ApplySuccessTracker;

public final class ApplySuccessConfirmationPresenter__Factory implements Factory<ApplySuccessConfirmationPresenter> {
  @Override
  public ApplySuccessConfirmationPresenter createInstance(Scope scope) {
    // Lookups go through getTargetScope so that they use the scope the factory reports; here that
    // is the incoming scope itself.
    Scope targetScope = getTargetScope(scope);
    ApplySuccessAnalytics analytics = targetScope.getInstance(ApplySuccessAnalytics.class);
    ApplySuccessTracker tracker = targetScope.getInstance(ApplySuccessTracker.class);
    SCDelayUseCase delayUseCase = targetScope.getInstance(SCDelayUseCase.class);
    SCRefreshUserInfoUseCase refreshUserInfoUseCase = targetScope.getInstance(SCRefreshUserInfoUseCase.class);
    SCPersonalizedTextProvider personalizedTextProvider = targetScope.getInstance(SCPersonalizedTextProvider.class);
    HapticFeedback hapticFeedback = targetScope.getInstance(HapticFeedback.class);
    // Arguments must follow the constructor's parameter order. All six lookups finish before
    // construction, so if one throws, no presenter is created.
    return new ApplySuccessConfirmationPresenter(analytics, tracker, delayUseCase, refreshUserInfoUseCase, personalizedTextProvider, hapticFeedback);
  }
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
  public boolean hasSingletonAnnotation() {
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
}
