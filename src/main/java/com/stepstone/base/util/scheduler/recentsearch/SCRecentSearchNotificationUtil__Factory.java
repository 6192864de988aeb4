/*
 * Creates SCRecentSearchNotificationUtil from the Application, a notification helper, saved-search
 * and main navigation intent providers, and a StringSource, each fetched from the requesting
 * scope. No flag is true, so Toothpick does not cache the result and each injection point receives
 * its own instance.
 */
package com.stepstone.base.util.scheduler.recentsearch;

import android.app.Application;

import app.navigation.MainNavigationIntents;
import app.navigation.SavedSearchIntents;

import app.search.input.NotificationHelper;

import featuretoggles.StringSource;

import toothpick.Factory;
import toothpick.Scope;

public final class SCRecentSearchNotificationUtil__Factory implements Factory<SCRecentSearchNotificationUtil> {
  @Override
  public SCRecentSearchNotificationUtil createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The Application is resolved through the scope chain like the other dependencies, so it must
    // be bound at a level the caller can reach.
    Application application = targetScope.getInstance(Application.class);
    NotificationHelper notificationHelper = targetScope.getInstance(NotificationHelper.class);
    SavedSearchIntents savedSearchIntents = targetScope.getInstance(SavedSearchIntents.class);
    MainNavigationIntents mainNavigationIntents = targetScope.getInstance(MainNavigationIntents.class);
    StringSource stringSource = targetScope.getInstance(StringSource.class);
    return new SCRecentSearchNotificationUtil(application, notificationHelper, savedSearchIntents, mainNavigationIntents, stringSource);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Lookups start in the caller's scope and fall back to its parents.
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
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
