/*
 * Builds SCAppShortcutUtil from the Application and MainNavigationIntents held in the root scope.
 * With hasScopeAnnotation and hasSingletonAnnotation true and getTargetScope returning the root,
 * Toothpick keeps one shared instance for the whole scope tree, however deep the requesting scope
 * is.
 */
package com.stepstone.feature.appshortcuts.util;

import android.app.Application;

import app.navigation.MainNavigationIntents;

import toothpick.Factory;
import toothpick.Scope;

public final class SCAppShortcutUtil__Factory implements Factory<com.stepstone.feature.appshortcuts.util.SCAppShortcutUtil> {
  @Override
  @SuppressWarnings("unchecked")
  public com.stepstone.feature.appshortcuts.util.SCAppShortcutUtil createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Lookups go to the root scope, so the Application and intents used here are the ones bound at
    // root level, not any override in a child scope.
    Application application = targetScope.getInstance(android.app.Application.class);
    MainNavigationIntents mainNavigationIntents = targetScope.getInstance(app.navigation.MainNavigationIntents.class);
    return new com.stepstone.feature.appshortcuts.util.SCAppShortcutUtil(application, mainNavigationIntents);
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
    return scope.getRootScope();
  }
}
