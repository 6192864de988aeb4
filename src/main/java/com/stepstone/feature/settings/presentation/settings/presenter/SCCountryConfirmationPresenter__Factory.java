/*
 * Toothpick factory for the country confirmation presenter: it looks up the settings page-view
 * tracking repository in the given scope and passes it to the constructor. The target scope stays
 * unchanged and every flag is false, so each request yields a new presenter. The repository it
 * receives is whatever binding that scope resolves.
 */
package com.stepstone.feature.settings.presentation.settings.presenter;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.feature.settings.presentation.settings.presenter.SCCountryConfirmationPresenter.
 */
@SuppressWarnings("all")
public final class SCCountryConfirmationPresenter__Factory implements Factory<com.stepstone.feature.settings.presentation.settings.presenter.SCCountryConfirmationPresenter> {

  @Override
  public com.stepstone.feature.settings.presentation.settings.presenter.SCCountryConfirmationPresenter createInstance(Scope scope) {
    scope = getTargetScope(scope);
    // Toothpick throws here if no binding for the repository interface is reachable from this
    // scope, and no presenter is built.
    settingstracking.SettingsPageViewTrackingRepository param1 = scope.getInstance(settingstracking.SettingsPageViewTrackingRepository.class);
    com.stepstone.feature.settings.presentation.settings.presenter.SCCountryConfirmationPresenter target = new com.stepstone.feature.settings.presentation.settings.presenter.SCCountryConfirmationPresenter(param1);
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
