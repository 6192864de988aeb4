/*
 * Lets Toothpick build EmptyAlertListViewModel from CheckIfGooglePlayServicesIsAvailableUseCase,
 * GetTopRecentSearchWithWhatOrWhereUseCase and SCResourcesRepository. All three are fetched from
 * the requesting scope and passed to the constructor in that order. Since no flag is set, each
 * request returns a new view model.
 */
package com.stepstone.feature.alerts.screen.list.fragment;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.feature.alerts.screen.list.fragment.EmptyAlertListViewModel.
 */
@SuppressWarnings("all")
public final class EmptyAlertListViewModel__Factory implements Factory<EmptyAlertListViewModel> {

  @Override
  public EmptyAlertListViewModel createInstance(Scope scope) {
    // Using the given scope as is means the repository and both use cases must be resolvable there
    // or in an ancestor. The use case it shares with AlertListViewModel is the same object only if
    // that type's own binding makes it a single instance.
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.domain.interactor.CheckIfGooglePlayServicesIsAvailableUseCase checkIfGooglePlayServicesIsAvailableUseCase = targetScope.getInstance(com.stepstone.base.domain.interactor.CheckIfGooglePlayServicesIsAvailableUseCase.class);
    com.stepstone.feature.alerts.domain.interactor.GetTopRecentSearchWithWhatOrWhereUseCase getTopRecentSearchWithWhatOrWhereUseCase = targetScope.getInstance(com.stepstone.feature.alerts.domain.interactor.GetTopRecentSearchWithWhatOrWhereUseCase.class);
    com.stepstone.base.core.common.data.SCResourcesRepository resourcesRepository = targetScope.getInstance(com.stepstone.base.core.common.data.SCResourcesRepository.class);
    EmptyAlertListViewModel target = new EmptyAlertListViewModel(checkIfGooglePlayServicesIsAvailableUseCase, getTopRecentSearchWithWhatOrWhereUseCase, resourcesRepository);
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
