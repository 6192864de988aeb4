/*
 * Toothpick factory for FirstVisitWhereViewModel. It resolves the event logger and the event
 * tracking repository from the scope it is given and hands them to the constructor. Every flag is
 * false and the scope is not changed, so each request yields a fresh view model, and the lookups
 * start in the caller's scope and continue into its parents.
 */
package com.stepstone.feature.firstvisit.presentation.viewmodel;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.feature.firstvisit.presentation.viewmodel.FirstVisitWhereViewModel.
 */
@SuppressWarnings("all")
public final class FirstVisitWhereViewModel__Factory implements Factory<com.stepstone.feature.firstvisit.presentation.viewmodel.FirstVisitWhereViewModel> {

  @Override
  public com.stepstone.feature.firstvisit.presentation.viewmodel.FirstVisitWhereViewModel createInstance(Scope scope) {
    scope = getTargetScope(scope);
    tracking.EventLogger param1 = scope.getInstance(tracking.EventLogger.class);
    tracking.EventTrackingRepository param2 = scope.getInstance(tracking.EventTrackingRepository.class);
    // EventLogger comes first and EventTrackingRepository second, matching the constructor's
    // parameter order.
    com.stepstone.feature.firstvisit.presentation.viewmodel.FirstVisitWhereViewModel target = new com.stepstone.feature.firstvisit.presentation.viewmodel.FirstVisitWhereViewModel(param1, param2);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope rootScope) {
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
