/*
 * Toothpick factory that builds a DiscoverEventTrackingRepositoryImpl from a tracker manager and a
 * discover event factory. Both dependencies are looked up in the scope the request came from.
 * Every annotation query answers false, so Toothpick treats the class as unscoped and creates a
 * new instance for each injection.
 */
package com.stepstone.feature.discover.data.repository;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.feature.discover.data.repository.DiscoverEventTrackingRepositoryImpl.
 */
@SuppressWarnings("all")
public final class DiscoverEventTrackingRepositoryImpl__Factory implements Factory<DiscoverEventTrackingRepositoryImpl> {

  @Override
  public DiscoverEventTrackingRepositoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Dependencies are resolved one by one and passed in constructor order.
    com.stepstone.base.util.analytics.SCTrackerManager trackerManager = targetScope.getInstance(com.stepstone.base.util.analytics.SCTrackerManager.class);
    com.stepstone.feature.discover.util.analytics.command.event.DiscoverEventFactory eventFactory = targetScope.getInstance(com.stepstone.feature.discover.util.analytics.command.event.DiscoverEventFactory.class);
    return new DiscoverEventTrackingRepositoryImpl(trackerManager, eventFactory);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The given scope is used unchanged, so dependencies come from wherever the injection was
    // requested.
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    // Without the singleton flag, no instance is cached between injections.
    return false;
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
