/*
 * Toothpick factory for the settings presenter: it fetches the settings menu-items use case and
 * the tracking switch use case from the given scope and passes them, in that order, to the
 * constructor. The target scope is unchanged and no scope, singleton or releasable flag is set. A
 * new presenter is built on every request, so the switch value it remembers is never shared
 * between screens.
 */
package com.stepstone.feature.settings.presentation.settings.presenter;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.feature.settings.presentation.settings.presenter.SCSettingsPresenter.
 */
@SuppressWarnings("all")
public final class SCSettingsPresenter__Factory implements Factory<com.stepstone.feature.settings.presentation.settings.presenter.SCSettingsPresenter> {

  @Override
  public com.stepstone.feature.settings.presentation.settings.presenter.SCSettingsPresenter createInstance(Scope scope) {
    // The scope stays as given, so both use cases are resolved from the requesting scope and its
    // parents.
    scope = getTargetScope(scope);
    com.stepstone.feature.settings.domain.interactor.SCProvideSettingsMenuItemsUseCase param1 = scope.getInstance(com.stepstone.feature.settings.domain.interactor.SCProvideSettingsMenuItemsUseCase.class);
    com.stepstone.feature.settings.domain.interactor.SCSwitchTrackingStateUseCase param2 = scope.getInstance(com.stepstone.feature.settings.domain.interactor.SCSwitchTrackingStateUseCase.class);
    com.stepstone.feature.settings.presentation.settings.presenter.SCSettingsPresenter target = new com.stepstone.feature.settings.presentation.settings.presenter.SCSettingsPresenter(param1, param2);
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
