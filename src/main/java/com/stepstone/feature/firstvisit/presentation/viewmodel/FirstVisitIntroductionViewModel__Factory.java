/*
 * Lets Toothpick build a FirstVisitIntroductionViewModel from a user-info use case and an event
 * logger taken from the requesting scope.
 */
package com.stepstone.feature.firstvisit.presentation.viewmodel;

import com.stepstone.base.domain.interactor.SCGetUserInfoSyncUseCase;

import tracking.EventLogger;

import toothpick.Factory;
import toothpick.Scope;

public final class FirstVisitIntroductionViewModel__Factory implements Factory<FirstVisitIntroductionViewModel> {

  @Override
  public FirstVisitIntroductionViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Both lookups finish before the constructor is called, in the constructor's argument order.
    // They run against the scope as passed in, since getTargetScope returns it unchanged.
    SCGetUserInfoSyncUseCase scgetuserinfosyncusecase = targetScope.getInstance(SCGetUserInfoSyncUseCase.class);
    EventLogger eventlogger = targetScope.getInstance(EventLogger.class);
    return new FirstVisitIntroductionViewModel(scgetuserinfosyncusecase, eventlogger);
  }

  @Override
  public boolean hasScopeAnnotation() {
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

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope parentScope) {
    return parentScope;
  }
}
