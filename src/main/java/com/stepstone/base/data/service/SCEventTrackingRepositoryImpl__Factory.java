/*
 * Builds SCEventTrackingRepositoryImpl for Toothpick from an SCTrackerManager and an
 * SCEventFactory. getTargetScope moves the work to the root scope, so both dependencies are
 * resolved there. The true scope and singleton flags tell Toothpick to keep the one instance it
 * makes for the whole scope tree.
 */
package com.stepstone.base.data.service;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.data.service.SCEventTrackingRepositoryImpl.
 */
@SuppressWarnings("all")
public final class SCEventTrackingRepositoryImpl__Factory implements Factory<SCEventTrackingRepositoryImpl> {

  @Override
  public SCEventTrackingRepositoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.util.analytics.SCTrackerManager param1 = targetScope.getInstance(com.stepstone.base.util.analytics.SCTrackerManager.class);
    com.stepstone.base.util.analytics.command.event.factory.SCEventFactory param2 = targetScope.getInstance(com.stepstone.base.util.analytics.command.event.factory.SCEventFactory.class);
    SCEventTrackingRepositoryImpl target = new SCEventTrackingRepositoryImpl(param1, param2);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Resolving from the root means a child scope's own bindings for the tracker manager or event
    // factory are not used here.
    return scope.getRootScope();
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
