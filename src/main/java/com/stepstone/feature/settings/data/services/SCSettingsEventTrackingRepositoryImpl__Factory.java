/*
 * Toothpick factory that builds the settings event tracking repository from the tracker manager
 * and the settings event factory. createInstance first moves to the target scope, which here is
 * always the root scope, and looks up both dependencies there. Because the scope and singleton
 * flags are true and the releasable flags are false, Toothpick keeps one repository in the root
 * scope, whichever scope asked for it.
 */
package com.stepstone.feature.settings.data.services;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.feature.settings.data.services.SCSettingsEventTrackingRepositoryImpl.
 */
@SuppressWarnings("all")
public final class SCSettingsEventTrackingRepositoryImpl__Factory implements Factory<com.stepstone.feature.settings.data.services.SCSettingsEventTrackingRepositoryImpl> {

  @Override
  public com.stepstone.feature.settings.data.services.SCSettingsEventTrackingRepositoryImpl createInstance(Scope scope) {
    // Switching to the root scope before the lookups means bindings made only in child scopes are
    // never used for this object.
    scope = getTargetScope(scope);
    com.stepstone.base.util.analytics.SCTrackerManager param1 = scope.getInstance(com.stepstone.base.util.analytics.SCTrackerManager.class);
    com.stepstone.feature.settings.util.analytics.command.event.factory.SCSettingsEventFactory param2 = scope.getInstance(com.stepstone.feature.settings.util.analytics.command.event.factory.SCSettingsEventFactory.class);
    com.stepstone.feature.settings.data.services.SCSettingsEventTrackingRepositoryImpl target = new com.stepstone.feature.settings.data.services.SCSettingsEventTrackingRepositoryImpl(param1, param2);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope rootScope) {
    return rootScope.getRootScope();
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
  public boolean hasSingletonAnnotation() {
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
