/*
 * Toothpick factory for SCListingScreenEventFactory, built from the Application alone. It resolves
 * in the root scope, and with the scope and singleton flags set that scope keeps one factory.
 * SCListingScreenEventTrackingRepositoryImpl__Factory therefore hands the same factory to every
 * repository it creates, whatever scope the request came from.
 */
package com.stepstone.feature.listingscreen.util.analytics.command.event.factory;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.feature.listingscreen.util.analytics.command.event.factory.SCListingScreenEventFactory.
 */
@SuppressWarnings("all")
public final class SCListingScreenEventFactory__Factory implements Factory<SCListingScreenEventFactory> {

  @Override
  public SCListingScreenEventFactory createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    android.app.Application application = targetScope.getInstance(android.app.Application.class);
    return new SCListingScreenEventFactory(application);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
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
