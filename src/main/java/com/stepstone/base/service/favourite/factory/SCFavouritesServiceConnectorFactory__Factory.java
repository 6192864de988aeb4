/*
 * Toothpick factory for SCFavouritesServiceConnectorFactory. The class needs no dependencies, so
 * createInstance just calls the constructor.
 */
package com.stepstone.base.service.favourite.factory;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.service.favourite.factory.SCFavouritesServiceConnectorFactory.
 */
@SuppressWarnings("all")
public final class SCFavouritesServiceConnectorFactory__Factory implements Factory<SCFavouritesServiceConnectorFactory> {

  @Override
  public SCFavouritesServiceConnectorFactory createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCFavouritesServiceConnectorFactory target = new SCFavouritesServiceConnectorFactory();
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    // This and the markers below are all false, so Toothpick builds a new instance on every
    // request and keeps none of them in the scope.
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
