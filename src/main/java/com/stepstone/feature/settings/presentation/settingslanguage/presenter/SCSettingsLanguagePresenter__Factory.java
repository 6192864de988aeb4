/*
 * Toothpick factory for the language settings presenter. createInstance gathers five dependencies
 * from the given scope: the current-language and set-language use cases, the page-view tracking
 * repository, and the applied-jobs and saved-jobs synchronisation use cases. It passes them to the
 * constructor in that order. The target scope is left as passed and every flag is false, so a
 * fresh, unscoped presenter is built per request.
 */
package com.stepstone.feature.settings.presentation.settingslanguage.presenter;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.feature.settings.presentation.settingslanguage.presenter.SCSettingsLanguagePresenter.
 */
@SuppressWarnings("all")
public final class SCSettingsLanguagePresenter__Factory implements Factory<com.stepstone.feature.settings.presentation.settingslanguage.presenter.SCSettingsLanguagePresenter> {

  @Override
  public com.stepstone.feature.settings.presentation.settingslanguage.presenter.SCSettingsLanguagePresenter createInstance(Scope scope) {
    // Identity step; bindings from the requesting scope and its parents stay visible.
    scope = getTargetScope(scope);
    // Each lookup can throw if its binding is missing. Earlier lookups have then already run, but
    // no presenter is created.
    com.stepstone.feature.settings.domain.interactor.SCGetCurrentLanguageSettingsUseCase param1 = scope.getInstance(com.stepstone.feature.settings.domain.interactor.SCGetCurrentLanguageSettingsUseCase.class);
    com.stepstone.feature.settings.domain.interactor.SCSetLanguageSettingsUseCase param2 = scope.getInstance(com.stepstone.feature.settings.domain.interactor.SCSetLanguageSettingsUseCase.class);
    settingstracking.SettingsPageViewTrackingRepository param3 = scope.getInstance(settingstracking.SettingsPageViewTrackingRepository.class);
    com.stepstone.base.domain.interactor.SCSynchronizeAppliedJobsUseCase param4 = scope.getInstance(com.stepstone.base.domain.interactor.SCSynchronizeAppliedJobsUseCase.class);
    com.stepstone.base.domain.interactor.SCSynchronizeSavedJobsUseCase param5 = scope.getInstance(com.stepstone.base.domain.interactor.SCSynchronizeSavedJobsUseCase.class);
    com.stepstone.feature.settings.presentation.settingslanguage.presenter.SCSettingsLanguagePresenter target = new com.stepstone.feature.settings.presentation.settingslanguage.presenter.SCSettingsLanguagePresenter(param1, param2, param3, param4, param5);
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
