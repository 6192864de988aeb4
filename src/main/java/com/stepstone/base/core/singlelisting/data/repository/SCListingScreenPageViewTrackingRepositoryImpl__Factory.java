/*
 * Builds the page-view tracking repository from SCTrackerManager and
 * SCListingScreenPageViewFactory, and keeps it as one instance in the root scope.
 */
package com.stepstone.base.core.singlelisting.data.repository;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.core.singlelisting.data.repository.SCListingScreenPageViewTrackingRepositoryImpl.
 */
@SuppressWarnings("all")
public final class SCListingScreenPageViewTrackingRepositoryImpl__Factory implements Factory<SCListingScreenPageViewTrackingRepositoryImpl> {

  @Override
  public SCListingScreenPageViewTrackingRepositoryImpl createInstance(Scope scope) {
    // The target is the root, so both dependencies are resolved from the root scope and must be
    // bound there or be root-scoped themselves.
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.util.analytics.SCTrackerManager param1 = targetScope.getInstance(com.stepstone.base.util.analytics.SCTrackerManager.class);
    // The page-view factory is itself a singleton in the root scope, so this repository uses the
    // one instance all its injections share.
    com.stepstone.base.core.singlelisting.analytics.command.event.factory.SCListingScreenPageViewFactory param2 = targetScope.getInstance(com.stepstone.base.core.singlelisting.analytics.command.event.factory.SCListingScreenPageViewFactory.class);
    SCListingScreenPageViewTrackingRepositoryImpl target = new SCListingScreenPageViewTrackingRepositoryImpl(param1, param2);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Tying the repository to the root scope lets it live as long as the application's root scope.
    return scope.getRootScope();
  }

  /**
   * Both flags are true, so only one repository exists, and every screen that injects it gets the
   * same instance.
   */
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
