/*
 * Toothpick factory that makes SCTrackerManager a single instance held in the root scope, built
 * with the SCSharedPreferencesRepository resolved there. SCTrackerConfigurator registers trackers
 * on the manager it is handed. Sharing one root instance is what lets every caller dispatch to
 * that same tracker list.
 */
package com.stepstone.base.util.analytics;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.util.analytics.SCTrackerManager.
 */
@SuppressWarnings("all")
public final class SCTrackerManager__Factory implements Factory<com.stepstone.base.util.analytics.SCTrackerManager> {

  @Override
  public com.stepstone.base.util.analytics.SCTrackerManager createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.core.common.data.SCSharedPreferencesRepository param1 = targetScope.getInstance(com.stepstone.base.core.common.data.SCSharedPreferencesRepository.class);
    com.stepstone.base.util.analytics.SCTrackerManager target = new com.stepstone.base.util.analytics.SCTrackerManager(param1);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope rootScope) {
    // Because the root scope is returned, a request from any child scope yields the same manager
    // and the same registered trackers.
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
