/*
 * Toothpick factory for SCListingScreenEventTrackingRepositoryImpl. It resolves the tracker
 * manager and the listing screen event factory from the scope it is given, without moving to
 * another scope, and constructs the repository with them. All flags are false, so nothing is
 * cached and each request builds a new repository. The event factory itself is a root-scope
 * singleton, so every repository shares it.
 */
package com.stepstone.feature.listingscreen.data.repository;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.feature.listingscreen.data.repository.SCListingScreenEventTrackingRepositoryImpl.
 */
@SuppressWarnings("all")
public final class SCListingScreenEventTrackingRepositoryImpl__Factory implements Factory<SCListingScreenEventTrackingRepositoryImpl> {

  @Override
  public SCListingScreenEventTrackingRepositoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.util.analytics.SCTrackerManager trackerManager = targetScope.getInstance(com.stepstone.base.util.analytics.SCTrackerManager.class);
    com.stepstone.feature.listingscreen.util.analytics.command.event.factory.SCListingScreenEventFactory eventFactory = targetScope.getInstance(com.stepstone.feature.listingscreen.util.analytics.command.event.factory.SCListingScreenEventFactory.class);
    return new SCListingScreenEventTrackingRepositoryImpl(trackerManager, eventFactory);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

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
