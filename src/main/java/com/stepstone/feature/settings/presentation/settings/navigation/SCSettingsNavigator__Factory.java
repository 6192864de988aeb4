/*
 * Builds an SCSettingsNavigator for Toothpick from eight dependencies looked up in the requesting
 * scope: the SCActivity, intent and locale helpers, login and page-with-title intent builders, the
 * SettingsStore, the CountryConfig and a StringSource. They reach the constructor in the order
 * they are fetched. The scope is used as given and no caching flag is set, so a new navigator is
 * made for each request, bound to whichever activity that scope supplies.
 */
package com.stepstone.feature.settings.presentation.settings.navigation;

import app.api.SettingsStore;

import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.util.SCIntentUtil;
import com.stepstone.base.util.SCLocaleUtil;

import app.navigation.PageWithTitleIntents;
import app.navigation.LoginIntents;

import featuretoggles.StringSource;

import toothpick.Factory;
import toothpick.Scope;

import app.model.CountryConfig;

public final class SCSettingsNavigator__Factory implements Factory<SCSettingsNavigator> {
  @Override
  @SuppressWarnings("unchecked")
  public SCSettingsNavigator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // As with the country navigator, this lookup needs a scope, or a parent of it, that binds
    // SCActivity.
    SCActivity activity = targetScope.getInstance(SCActivity.class);
    SCIntentUtil intentUtil = targetScope.getInstance(SCIntentUtil.class);
    SCLocaleUtil localeUtil = targetScope.getInstance(SCLocaleUtil.class);
    LoginIntents loginIntents = targetScope.getInstance(LoginIntents.class);
    PageWithTitleIntents pageWithTitleIntents = targetScope.getInstance(PageWithTitleIntents.class);
    SettingsStore settingsStore = targetScope.getInstance(SettingsStore.class);
    // CountryConfig is fetched as an instance when this factory runs, so the navigator holds
    // whatever config the scope binds at that moment.
    CountryConfig countryConfig = targetScope.getInstance(CountryConfig.class);
    StringSource stringSource = targetScope.getInstance(StringSource.class);
    return new SCSettingsNavigator(activity, intentUtil, localeUtil, loginIntents, pageWithTitleIntents, settingsStore, countryConfig, stringSource);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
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
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
