/*
 * Lets Toothpick create SCGooglePlacesWrapper, whose constructor takes nothing, so createInstance
 * needs no lookup in the scope.
 */
package com.stepstone.feature.salaryplanner.data.places.wrapper;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory for SCGooglePlacesWrapper: builds it with its constructor dependencies from the target scope.
 */
public final class SCGooglePlacesWrapper__Factory implements Factory<SCGooglePlacesWrapper> {
  @Override
  public SCGooglePlacesWrapper createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    return new SCGooglePlacesWrapper();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All flags are false, so each injection gets its own wrapper; the wrapper holds no fields, and
   * the key set through setApiKey lives in PlacesService, so separate instances act alike.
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
