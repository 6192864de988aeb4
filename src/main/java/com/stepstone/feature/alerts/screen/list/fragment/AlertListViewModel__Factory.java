/*
 * Lets Toothpick build AlertListViewModel, which needs twelve collaborators. createInstance
 * fetches each one from the requesting scope and hands them to the constructor in its parameter
 * order. With every flag false, the view model belongs to no scope and is never cached, so each
 * request builds a new one. Whether the collaborators themselves are shared depends on their own
 * bindings.
 */
package com.stepstone.feature.alerts.screen.list.fragment;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.feature.alerts.screen.list.fragment.AlertListViewModel.
 */
@SuppressWarnings("all")
public final class AlertListViewModel__Factory implements Factory<AlertListViewModel> {

  @Override
  public AlertListViewModel createInstance(Scope scope) {
    // The scope is kept as given, so lookups start where the view model is requested and climb
    // through its parents; bindings made only in child scopes stay out of reach.
    Scope targetScope = getTargetScope(scope);
    // Each lookup throws when the type is neither bound in the scope chain nor buildable by a
    // factory of its own, so a missing dependency shows up when the view model is created rather
    // than when it is first used.
    alerts.AlertEditor alertPageViewTracking = targetScope.getInstance(alerts.AlertEditor.class);
    alerts.AlertToggleCallback alertClickEventTracking = targetScope.getInstance(alerts.AlertToggleCallback.class);
    usecases.GetAlertSettingsAvailableUseCase getAlertSettingsAvailableUseCase = targetScope.getInstance(usecases.GetAlertSettingsAvailableUseCase.class);
    com.stepstone.feature.alerts.domain.interactor.GetAlertListUseCase getAlertListUseCase = targetScope.getInstance(com.stepstone.feature.alerts.domain.interactor.GetAlertListUseCase.class);
    com.stepstone.feature.alerts.domain.interactor.IsAlertPreparedForModificationsUseCase isAlertPreparedForModificationsUseCase = targetScope.getInstance(com.stepstone.feature.alerts.domain.interactor.IsAlertPreparedForModificationsUseCase.class);
    com.stepstone.feature.alerts.domain.interactor.OnAlertUpdatedUseCase alertUpdatedUseCase = targetScope.getInstance(com.stepstone.feature.alerts.domain.interactor.OnAlertUpdatedUseCase.class);
    com.stepstone.feature.alerts.presentation.model.AlertPresentationLayerMapper alertPresentationLayerMapper = targetScope.getInstance(com.stepstone.feature.alerts.presentation.model.AlertPresentationLayerMapper.class);
    usecases.DeletePushAlertUseCase deletePushAlertUseCase = targetScope.getInstance(usecases.DeletePushAlertUseCase.class);
    com.stepstone.base.domain.interactor.CheckIfGooglePlayServicesIsAvailableUseCase checkIfGooglePlayServicesIsAvailableUseCase = targetScope.getInstance(com.stepstone.base.domain.interactor.CheckIfGooglePlayServicesIsAvailableUseCase.class);
    com.stepstone.base.domain.interactor.CheckIfAlertLimitReachedUseCase checkIfAlertLimitReachedUseCase = targetScope.getInstance(com.stepstone.base.domain.interactor.CheckIfAlertLimitReachedUseCase.class);
    usecases.DeleteEmailAlertUseCase deleteEmailAlertUseCase = targetScope.getInstance(usecases.DeleteEmailAlertUseCase.class);
    com.stepstone.feature.alerts.domain.interactor.FindIndexOfFirstDifferenceUseCase findIndexOfFirstDifferenceUseCase = targetScope.getInstance(com.stepstone.feature.alerts.domain.interactor.FindIndexOfFirstDifferenceUseCase.class);
    // Arguments go in by position; as all twelve types differ, a reordered constructor breaks
    // compilation here instead of silently swapping values.
    AlertListViewModel target = new AlertListViewModel(alertPageViewTracking, alertClickEventTracking, getAlertSettingsAvailableUseCase, getAlertListUseCase, isAlertPreparedForModificationsUseCase, alertUpdatedUseCase, alertPresentationLayerMapper, deletePushAlertUseCase, checkIfGooglePlayServicesIsAvailableUseCase, checkIfAlertLimitReachedUseCase, deleteEmailAlertUseCase, findIndexOfFirstDifferenceUseCase);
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
