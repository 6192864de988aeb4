/*
 * Creates the OptionsProvider from an SCLocaleUtil, a RemoteConfigStore, FeatureFlags and an
 * SCSessionUtil. Unlike the other settings factories here, it targets the root scope and reports
 * both a scope annotation and a singleton annotation. This tells Toothpick to keep a single
 * instance in the root scope and not one per requesting scope.
 */
package com.stepstone.feature.settings.presentation.options.presenter.provider;

import app.api.RemoteConfigStore;

import app.search.input.FeatureFlags;

import com.stepstone.base.util.SCLocaleUtil;
import com.stepstone.base.util.SCSessionUtil;

import toothpick.Factory;
import toothpick.Scope;

public final class OptionsProvider__Factory implements Factory<OptionsProvider> {
  @Override
  @SuppressWarnings("unchecked")
  public OptionsProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCLocaleUtil sCLocaleUtil = targetScope.getInstance(SCLocaleUtil.class);
    RemoteConfigStore remoteConfigStore = targetScope.getInstance(RemoteConfigStore.class);
    FeatureFlags featureFlags = targetScope.getInstance(FeatureFlags.class);
    SCSessionUtil sessionUtil = targetScope.getInstance(SCSessionUtil.class);
    return new OptionsProvider(sCLocaleUtil, remoteConfigStore, featureFlags, sessionUtil);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Because resolution moves to the root scope, all four dependencies must be resolvable from
    // the root. Bindings that exist only in a child scope are not seen.
    return scope.getRootScope();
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
    return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
