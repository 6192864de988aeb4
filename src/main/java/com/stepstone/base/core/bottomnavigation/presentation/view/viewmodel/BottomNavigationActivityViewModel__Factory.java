/*
 * Builds a BottomNavigationActivityViewModel for the Toothpick injector. createInstance pulls six
 * collaborators from the scope it is handed and passes them, in constructor order, to a new view
 * model. getTargetScope returns that same scope, and every annotation flag reports false, so the
 * injector gets no caching hint and each request yields a new instance.
 */
package com.stepstone.base.core.bottomnavigation.presentation.view.viewmodel;

import app.api.SavedListingsStore;

import app.search.input.FeatureFlags;

import com.stepstone.base.domain.interactor.CheckIfUserHaveNewDiscoverRecommendationsUseCase;
import com.stepstone.base.domain.interactor.CheckIfUserHavePendingAlertsUseCase;
import com.stepstone.base.domain.interactor.SCCheckIfUserHavePendingJobsUseCase;
import com.stepstone.base.domain.interactor.SCListenForLoginEventUseCase;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class BottomNavigationActivityViewModel__Factory implements Factory<BottomNavigationActivityViewModel> {
  @Override
  public BottomNavigationActivityViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The getInstance calls run in the order of the constructor parameters, so adding a
    // constructor parameter means adding a lookup in the same position here.
    SavedListingsStore savedListingsStore = targetScope.getInstance(SavedListingsStore.class);
    SCCheckIfUserHavePendingJobsUseCase scCheckIfUserHavePendingJobsUseCase = targetScope.getInstance(SCCheckIfUserHavePendingJobsUseCase.class);
    CheckIfUserHavePendingAlertsUseCase checkIfUserHavePendingAlertsUseCase = targetScope.getInstance(CheckIfUserHavePendingAlertsUseCase.class);
    CheckIfUserHaveNewDiscoverRecommendationsUseCase checkIfUserHaveNewDiscoverRecommendationsUseCase = targetScope.getInstance(CheckIfUserHaveNewDiscoverRecommendationsUseCase.class);
    SCListenForLoginEventUseCase scListenForLoginEventUseCase = targetScope.getInstance(SCListenForLoginEventUseCase.class);
    FeatureFlags featureFlags = targetScope.getInstance(FeatureFlags.class);
    return new BottomNavigationActivityViewModel(savedListingsStore, scCheckIfUserHavePendingJobsUseCase, checkIfUserHavePendingAlertsUseCase, checkIfUserHaveNewDiscoverRecommendationsUseCase, scListenForLoginEventUseCase, featureFlags);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    // All five flags are false, so the view model is created unscoped rather than held by the
    // scope.
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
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
}
