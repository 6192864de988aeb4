/*
 * Toothpick factory that builds SimplifiedTimeConverter with its no-argument constructor.
 * createInstance never uses the scope, and because every annotation flag is false, Toothpick makes
 * a new converter for each request.
 */
package com.stepstone.base.util.simplifiedtime;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.util.simplifiedtime.SimplifiedTimeConverter.
 */
@SuppressWarnings("all")
public final class SimplifiedTimeConverter__Factory implements Factory<com.stepstone.base.util.simplifiedtime.SimplifiedTimeConverter> {

  @Override
  public com.stepstone.base.util.simplifiedtime.SimplifiedTimeConverter createInstance(Scope scope) {
    com.stepstone.base.util.simplifiedtime.SimplifiedTimeConverter target = new com.stepstone.base.util.simplifiedtime.SimplifiedTimeConverter();
    return target;
  }

  @Override
  public Scope getTargetScope(Scope rootScope) {
    // The incoming scope is returned unchanged, since the class is not tied to any scope.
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
