/*
 * Fills the three dependencies of SCCheckCurrentCountryIsStillSupportedState from the scope: the
 * alert-deleting use case, the locale helper and the settings store. The settings store lands in
 * the field named preferencesRepository. None of the fields is set until inject runs.
 */
package com.stepstone.base.common.initializer.state;

import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Members injector for {@link com.stepstone.base.common.initializer.state.SCCheckCurrentCountryIsStillSupportedState}.
 */
@SuppressWarnings("all")
public final class SCCheckCurrentCountryIsStillSupportedState__MemberInjector implements MemberInjector<SCCheckCurrentCountryIsStillSupportedState> {
  @Override
  public void inject(SCCheckCurrentCountryIsStillSupportedState target, Scope scope) {
    target.deleteAlertsForGivenCountryUseCase = scope.getInstance(com.stepstone.base.domain.interactor.DeleteAlertsForGivenCountryUseCase.class);
    target.localeUtil = scope.getInstance(com.stepstone.base.util.SCLocaleUtil.class);
    target.preferencesRepository = scope.getInstance(app.api.SettingsStore.class);
  }
}
