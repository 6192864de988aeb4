/*
 * Builds an SCFeedbackNavigator for Toothpick from seven dependencies, starting with the
 * SCActivity, all looked up in the nearest enclosing ActivityScope. The scope and singleton flags
 * make Toothpick cache one navigator per activity scope, so every object injected within that
 * activity sees the same instance.
 */
package com.stepstone.base.presentation.common.navigator;

import app.api.SettingsStore;

import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.util.SCAppVersionUtil;
import com.stepstone.base.util.SCIntentUtil;
import com.stepstone.base.util.SCLocaleUtil;
import com.stepstone.base.util.SCUserProvider;

import featuretoggles.StringSource;

import di.ActivityScope;

import toothpick.Factory;
import toothpick.Scope;

public final class SCFeedbackNavigator__Factory implements Factory<SCFeedbackNavigator> {
  @Override
  public SCFeedbackNavigator createInstance(Scope scope) {
    // Every lookup below goes through this ActivityScope parent rather than the requesting scope,
    // so a binding placed only in a narrower child scope is ignored here.
    Scope targetScope = getTargetScope(scope);
    SCActivity scActivity = targetScope.getInstance(SCActivity.class);
    SCIntentUtil scIntentUtil = targetScope.getInstance(SCIntentUtil.class);
    SCLocaleUtil scLocaleUtil = targetScope.getInstance(SCLocaleUtil.class);
    SettingsStore settingsStore = targetScope.getInstance(SettingsStore.class);
    SCUserProvider scUserProvider = targetScope.getInstance(SCUserProvider.class);
    SCAppVersionUtil scAppVersionUtil = targetScope.getInstance(SCAppVersionUtil.class);
    StringSource stringSource = targetScope.getInstance(StringSource.class);
    // The seven values are passed by position in the constructor's declared order; adding a
    // dependency means adding a lookup and an argument at the matching place.
    return new SCFeedbackNavigator(scActivity, scIntentUtil, scLocaleUtil, settingsStore, scUserProvider, scAppVersionUtil, stringSource);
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
  public Scope getTargetScope(Scope scope) {
    return scope.getParentScope(ActivityScope.class);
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
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
