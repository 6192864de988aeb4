/*
 * Sets the two injected fields of an already built SCSelectedCountryInfoBuilder; both types must
 * be resolvable from the given scope or its parents.
 */
package com.stepstone.base.screen.search.activity.util;

import app.api.SettingsStore;

import com.stepstone.base.util.SCLocaleUtil;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCSelectedCountryInfoBuilder__MemberInjector implements MemberInjector<SCSelectedCountryInfoBuilder> {
  @Override public void inject(SCSelectedCountryInfoBuilder target, Scope scope) {
    target.preferencesRepository = scope.getInstance(SettingsStore.class);
    target.localeUtil = scope.getInstance(SCLocaleUtil.class);
  }
}
