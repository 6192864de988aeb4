/*
 * Lets Toothpick build a FirstVisitSummaryViewModel from a listing-count use case, an event logger
 * and an event tracking repository taken from the requesting scope.
 */
package com.stepstone.feature.firstvisit.presentation.viewmodel;

import com.stepstone.base.domain.interactor.SCGetListingCountUseCase;

import tracking.EventTrackingRepository;
import tracking.EventLogger;

import toothpick.Factory;
import toothpick.Scope;

public final class FirstVisitSummaryViewModel__Factory implements Factory<FirstVisitSummaryViewModel> {

  @Override
  public FirstVisitSummaryViewModel createInstance(Scope scope) {
    // The given scope is used as is, so all three lookups run against the caller's scope, in the
    // order the constructor takes them.
    Scope targetScope = getTargetScope(scope);
    SCGetListingCountUseCase scgetlistingcountusecase = targetScope.getInstance(SCGetListingCountUseCase.class);
    EventLogger eventlogger = targetScope.getInstance(EventLogger.class);
    EventTrackingRepository eventtrackingrepository = targetScope.getInstance(EventTrackingRepository.class);
    return new FirstVisitSummaryViewModel(scgetlistingcountusecase, eventlogger, eventtrackingrepository);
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
