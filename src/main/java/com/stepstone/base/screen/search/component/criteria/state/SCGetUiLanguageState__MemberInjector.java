/*
 * Fills SCGetUiLanguageState's settings store and locale helper from the given scope. Both fields
 * are package-visible, so this class assigns them directly without checking them.
 */
package com.stepstone.base.screen.search.component.criteria.state;

import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Members injector for {@link com.stepstone.base.screen.search.component.criteria.state.SCGetUiLanguageState}.
 */
public final class SCGetUiLanguageState__MemberInjector implements MemberInjector<com.stepstone.base.screen.search.component.criteria.state.SCGetUiLanguageState> {
  @Override
  public void inject(com.stepstone.base.screen.search.component.criteria.state.SCGetUiLanguageState target, Scope scope) {
    target.preferencesRepository = scope.getInstance(app.api.SettingsStore.class);
    target.localeUtil = scope.getInstance(com.stepstone.base.util.SCLocaleUtil.class);
  }

}
