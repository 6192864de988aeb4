/*
 * Builds the single-listing event tracking repository from SCTrackerManager and
 * SCSingleListingEventFactory, both resolved in the scope that injects it.
 */
package com.stepstone.base.core.singlelisting.data.repository;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.core.singlelisting.data.repository.SCSingleListingEventTrackingRepositoryImpl.
 */
@SuppressWarnings("all")
public final class SCSingleListingEventTrackingRepositoryImpl__Factory implements Factory<SCSingleListingEventTrackingRepositoryImpl> {

  @Override
  public SCSingleListingEventTrackingRepositoryImpl createInstance(Scope scope) {
    // Unlike the page-view repository this one is not root-scoped, so its lookups begin in the
    // asking scope.
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.util.analytics.SCTrackerManager param1 = targetScope.getInstance(com.stepstone.base.util.analytics.SCTrackerManager.class);
    // The event factory has no scoping, so each repository built here gets a new event factory of
    // its own.
    com.stepstone.base.core.singlelisting.analytics.command.event.factory.SCSingleListingEventFactory param2 = targetScope.getInstance(com.stepstone.base.core.singlelisting.analytics.command.event.factory.SCSingleListingEventFactory.class);
    SCSingleListingEventTrackingRepositoryImpl target = new SCSingleListingEventTrackingRepositoryImpl(param1, param2);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The asking scope is returned unchanged because the class has no scope annotation.
    return scope;
  }

  /**
   * No flag is set, so every injection creates a new repository rather than reusing one.
   */
  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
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
