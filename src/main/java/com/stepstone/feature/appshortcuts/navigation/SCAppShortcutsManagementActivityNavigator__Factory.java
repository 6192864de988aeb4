/*
 * Builds the navigator for the app shortcuts management screen from the SCActivity,
 * SCAppShortcutUtil and MainNavigationIntents of the nearest enclosing ActivityScope. Because
 * hasScopeAnnotation and hasSingletonAnnotation both return true, Toothpick ties the navigator to
 * that activity scope and reuses one instance there.
 */
package com.stepstone.feature.appshortcuts.navigation;

import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.feature.appshortcuts.util.SCAppShortcutUtil;

import app.navigation.MainNavigationIntents;

import di.ActivityScope;

import toothpick.Factory;
import toothpick.Scope;

public final class SCAppShortcutsManagementActivityNavigator__Factory implements Factory<com.stepstone.feature.appshortcuts.navigation.SCAppShortcutsManagementActivityNavigator> {
  @Override
  @SuppressWarnings("unchecked")
  public com.stepstone.feature.appshortcuts.navigation.SCAppShortcutsManagementActivityNavigator createInstance(Scope scope) {
    // Lookups run in the activity scope rather than in the child scope that asked, so every
    // requester under one activity gets its dependencies from the same place.
    Scope targetScope = getTargetScope(scope);
    SCActivity scActivity = targetScope.getInstance(com.stepstone.base.common.activity.SCActivity.class);
    SCAppShortcutUtil scAppShortcutUtil = targetScope.getInstance(com.stepstone.feature.appshortcuts.util.SCAppShortcutUtil.class);
    MainNavigationIntents mainNavigationIntents = targetScope.getInstance(app.navigation.MainNavigationIntents.class);
    return new com.stepstone.feature.appshortcuts.navigation.SCAppShortcutsManagementActivityNavigator(scActivity, scAppShortcutUtil, mainNavigationIntents);
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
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
  public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Resolution depends on a parent scope bound to ActivityScope existing above the requesting
    // scope.
    return scope.getParentScope(di.ActivityScope.class);
  }
}
