/*
 * Builds a fresh BeeHelper on every request, since every annotation check answers false, so no
 * instance is cached in any scope and callers never share one.
 */
package com.stepstone.base.util.bee;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory for BeeHelper: builds it with its constructor dependencies from the
 * target scope.
 */
public final class BeeHelper__Factory implements Factory<BeeHelper> {
  @Override
  public BeeHelper createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    return new BeeHelper();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Resolution stays in the requesting scope; with no constructor dependencies, this only
    // decides where lookups would start.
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
