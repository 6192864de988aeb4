/*
 * Builds the feature resolver for Toothpick from a RemoteConfigStore, an ExperimentConfigStore, a
 * SettingsStore and SCDebugPreferencesUtil, all taken from the root scope. The factory declares
 * singleton and scope annotations, so the resolver is held once at the root.
 */
package com.stepstone.base.data.service;

import app.api.ExperimentConfigStore;
import app.api.RemoteConfigStore;
import app.api.SettingsStore;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class SCFeatureResolverImpl__Factory implements Factory<SCFeatureResolverImpl> {
  @Override
  public SCFeatureResolverImpl createInstance(
      Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The resolver needs all four dependencies to be resolvable from the root scope, not just from
    // a child scope.
    SCFeatureResolverImpl sCFeatureResolverImpl = new SCFeatureResolverImpl(targetScope.getInstance(RemoteConfigStore.class), targetScope.getInstance(ExperimentConfigStore.class), targetScope.getInstance(SettingsStore.class), targetScope.getInstance(com.stepstone.base.util.SCDebugPreferencesUtil.class));
    return sCFeatureResolverImpl;
  }

  @Override
  public Scope getTargetScope(
      Scope scope) {
    return scope.getRootScope();
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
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
