/*
 * Builds a SwitchRecentSearchNotificationsUseCase for the Toothpick injector from two dependencies
 * in the scope that asks, the SettingsStore and then the AlertRefreshCallback. All flags are
 * false, so every request returns a new instance.
 */
package com.stepstone.feature.alerts.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.feature.alerts.domain.interactor.SwitchRecentSearchNotificationsUseCase.
 */
@SuppressWarnings("all")
public final class SwitchRecentSearchNotificationsUseCase__Factory implements Factory<SwitchRecentSearchNotificationsUseCase> {

  @Override
  public SwitchRecentSearchNotificationsUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    app.api.SettingsStore preferenceRepository = targetScope.getInstance(app.api.SettingsStore.class);
    // The AlertRefreshCallback is looked up by its interface type, so the use case receives
    // whichever implementation the scope binds to it.
    alerts.AlertRefreshCallback eventTrackingRepository = targetScope.getInstance(alerts.AlertRefreshCallback.class);
    SwitchRecentSearchNotificationsUseCase target = new SwitchRecentSearchNotificationsUseCase(preferenceRepository, eventTrackingRepository);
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
