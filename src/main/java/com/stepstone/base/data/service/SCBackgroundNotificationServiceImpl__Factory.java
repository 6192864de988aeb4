/*
 * Creates the background notification service for Toothpick, handing it the Android Application,
 * MainNavigationIntents, the shared-preferences repository and FeatureFlags. The factory resolves
 * everything from the root scope and flags the class as a scoped singleton. One service instance
 * is therefore shared across the scope tree.
 */
package com.stepstone.base.data.service;

import android.app.Application;

import app.navigation.MainNavigationIntents;

import app.search.input.FeatureFlags;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class SCBackgroundNotificationServiceImpl__Factory implements Factory<SCBackgroundNotificationServiceImpl> {
  @Override
  public SCBackgroundNotificationServiceImpl createInstance(
      Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The Application is taken from the root scope, so it must be bound there for this lookup to
    // resolve.
    SCBackgroundNotificationServiceImpl sCBackgroundNotificationServiceImpl = new SCBackgroundNotificationServiceImpl(targetScope.getInstance(Application.class), targetScope.getInstance(MainNavigationIntents.class), targetScope.getInstance(com.stepstone.base.core.common.data.SCSharedPreferencesRepository.class), targetScope.getInstance(FeatureFlags.class));
    return sCBackgroundNotificationServiceImpl;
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
