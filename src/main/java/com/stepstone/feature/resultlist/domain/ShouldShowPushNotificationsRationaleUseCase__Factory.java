/*
 * Creates a ShouldShowPushNotificationsRationaleUseCase from the Android Application and the
 * SettingsStore, both resolved from the caller's scope. No flag is set, so nothing is cached and
 * each request gets a new use case.
 */
package com.stepstone.feature.resultlist.domain;

import android.app.Application;

import app.api.SettingsStore;

import toothpick.Factory;
import toothpick.Scope;

public final class ShouldShowPushNotificationsRationaleUseCase__Factory implements Factory<ShouldShowPushNotificationsRationaleUseCase> {
  @Override
  public ShouldShowPushNotificationsRationaleUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Application is a platform type that Toothpick cannot construct itself, so it must be bound
    // in this scope or a parent, or this lookup throws.
    Application application = targetScope.getInstance(Application.class);
    SettingsStore settingsStore = targetScope.getInstance(SettingsStore.class);
    return new ShouldShowPushNotificationsRationaleUseCase(application, settingsStore);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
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
}
