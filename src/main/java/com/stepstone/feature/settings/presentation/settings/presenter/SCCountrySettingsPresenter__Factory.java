/*
 * Toothpick factory for the country settings presenter. createInstance resolves the settings
 * store, locale helper, listing actions and both tracking repositories from the given scope, in
 * the constructor's order, and builds the presenter. The target scope is the one passed in and no
 * flag is set, so every request yields a new presenter. The dependencies themselves follow their
 * own bindings.
 */
package com.stepstone.feature.settings.presentation.settings.presenter;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.feature.settings.presentation.settings.presenter.SCCountrySettingsPresenter.
 */
@SuppressWarnings("all")
public final class SCCountrySettingsPresenter__Factory implements Factory<com.stepstone.feature.settings.presentation.settings.presenter.SCCountrySettingsPresenter> {

  @Override
  public com.stepstone.feature.settings.presentation.settings.presenter.SCCountrySettingsPresenter createInstance(Scope scope) {
    scope = getTargetScope(scope);
    // Lookups run one after another; the first missing binding stops creation before the
    // constructor runs.
    app.api.SettingsStore param1 = scope.getInstance(app.api.SettingsStore.class);
    com.stepstone.base.util.SCLocaleUtil param2 = scope.getInstance(com.stepstone.base.util.SCLocaleUtil.class);
    app.search.input.ListingActions param3 = scope.getInstance(app.search.input.ListingActions.class);
    settingstracking.SettingsEventTrackingRepository param4 = scope.getInstance(settingstracking.SettingsEventTrackingRepository.class);
    settingstracking.SettingsPageViewTrackingRepository param5 = scope.getInstance(settingstracking.SettingsPageViewTrackingRepository.class);
    // Argument order must match the constructor: store, locale helper, listing actions, event
    // tracking, then page-view tracking.
    com.stepstone.feature.settings.presentation.settings.presenter.SCCountrySettingsPresenter target = new com.stepstone.feature.settings.presentation.settings.presenter.SCCountrySettingsPresenter(param1, param2, param3, param4, param5);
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
