/*
 * Builds an SCGoogleApiFactory, which has no dependencies, so createInstance does not touch the
 * scope. Without scope or singleton flags every injection gets its own factory.
 */
package com.stepstone.base.util.googleplay;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.util.googleplay.SCGoogleApiFactory.
 */
@SuppressWarnings("all")
public final class SCGoogleApiFactory__Factory implements Factory<com.stepstone.base.util.googleplay.SCGoogleApiFactory> {

  @Override
  public com.stepstone.base.util.googleplay.SCGoogleApiFactory createInstance(Scope scope) {
    com.stepstone.base.util.googleplay.SCGoogleApiFactory target = new com.stepstone.base.util.googleplay.SCGoogleApiFactory();
    return target;
  }

  @Override
  public Scope getTargetScope(Scope rootScope) {
    // The given scope is returned unchanged, since nothing needs to be resolved in it.
    return rootScope;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
