/*
 * Builds a new SCClickablePrivacyPolicyTextProvider on each createInstance call from the
 * SettingsStore, SCLocaleUtil and CountryConfig found in the requesting scope, which
 * getTargetScope returns unchanged. All flag methods return false, so the provider is neither
 * scoped nor shared between injections.
 */
package com.stepstone.feature.salaryplanner.presentation.welcome.model;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory for SCClickablePrivacyPolicyTextProvider: builds it with its constructor dependencies from the target scope.
 */
public final class SCClickablePrivacyPolicyTextProvider__Factory implements Factory<SCClickablePrivacyPolicyTextProvider> {
  @Override
  public SCClickablePrivacyPolicyTextProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Passed to the constructor in this order; each lookup searches parent scopes as well and
    // throws if no binding or factory provides the type.
    app.api.SettingsStore preferencesRepository = targetScope.getInstance(app.api.SettingsStore.class);
    com.stepstone.base.util.SCLocaleUtil localeUtil = targetScope.getInstance(com.stepstone.base.util.SCLocaleUtil.class);
    app.model.CountryConfig staticPagesConfigurationModel = targetScope.getInstance(app.model.CountryConfig.class);
    return new SCClickablePrivacyPolicyTextProvider(preferencesRepository, localeUtil, staticPagesConfigurationModel);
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
