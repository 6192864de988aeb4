/*
 * Lets Toothpick build LocationAvailability. createInstance takes the Application from the root
 * scope and passes it straight into the constructor. getTargetScope returns the root scope and
 * both scope flags are true, so a single instance is cached there for every scope. The false
 * releasable flags keep it alive for the app's lifetime.
 */
package com.stepstone.base.core.common.os;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.core.common.os.LocationAvailability.
 */
@SuppressWarnings("all")
public final class LocationAvailability__Factory implements Factory<LocationAvailability> {

  @Override
  public LocationAvailability createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);

    LocationAvailability target = new LocationAvailability(targetScope.getInstance(android.app.Application.class));
    return target;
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
