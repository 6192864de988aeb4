/*
 * Assembles SCRemoteConfigUtil from an experiment config store, a scheduler provider, the
 * SCRemoteConfigFactory, a value provider and debug preferences, all resolved from the root scope.
 * The singleton and scope flags keep one instance in the root scope for the whole app.
 */
package com.stepstone.base.util.remoteconfig;

import app.api.ExperimentConfigStore;

import app.rx.SchedulerProvider;

import com.stepstone.base.util.SCDebugPreferencesUtil;

import toothpick.Factory;
import toothpick.Scope;

public final class SCRemoteConfigUtil__Factory implements Factory<SCRemoteConfigUtil> {
  @Override
  public SCRemoteConfigUtil createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ExperimentConfigStore experimentConfig = targetScope.getInstance(ExperimentConfigStore.class);
    SchedulerProvider schedulerProvider = targetScope.getInstance(SchedulerProvider.class);
    // The passed factory's constructor fetched RemoteConfigRequestProxy's default instance, which
    // its getRemoteConfig returns.
    SCRemoteConfigFactory remoteConfigFactory = targetScope.getInstance(SCRemoteConfigFactory.class);
    SCRemoteConfigValueProvider remoteConfigValueProvider = targetScope.getInstance(SCRemoteConfigValueProvider.class);
    SCDebugPreferencesUtil debugPreferencesUtil = targetScope.getInstance(SCDebugPreferencesUtil.class);
    return new SCRemoteConfigUtil(experimentConfig, schedulerProvider, remoteConfigFactory, remoteConfigValueProvider, debugPreferencesUtil);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Root-scope resolution means all five dependencies must be bound at application level.
    return scope.getRootScope();
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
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
