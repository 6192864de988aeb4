/*
 * Builds the SettingsEventTrackingRepositoryImpl that the alerts module binds to
 * AlertRefreshCallback, from the tracker manager and the settings event factory. Like the other
 * root-scoped repositories here, it is created once and then shared by every scope.
 */
package com.stepstone.feature.alerts.data.repository;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.feature.alerts.data.repository.SettingsEventTrackingRepositoryImpl.
 */
@SuppressWarnings("all")
public final class SettingsEventTrackingRepositoryImpl__Factory implements Factory<SettingsEventTrackingRepositoryImpl> {

  @Override
  public SettingsEventTrackingRepositoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.util.analytics.SCTrackerManager trackerManager = targetScope.getInstance(com.stepstone.base.util.analytics.SCTrackerManager.class);
    com.stepstone.feature.alerts.util.analytics.command.event.factory.SettingsEventFactory settingsEventFactory = targetScope.getInstance(com.stepstone.feature.alerts.util.analytics.command.event.factory.SettingsEventFactory.class);
    SettingsEventTrackingRepositoryImpl target = new SettingsEventTrackingRepositoryImpl(trackerManager, settingsEventFactory);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Resolving from the root scope means a child scope cannot supply its own tracker manager or
    // event factory to this instance.
    return scope.getRootScope();
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    // With hasScopeAnnotation, this tells Toothpick to cache the first instance in the root scope.
    return true;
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
