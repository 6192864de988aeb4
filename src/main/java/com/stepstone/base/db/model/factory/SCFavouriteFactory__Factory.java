/*
 * Lets Toothpick build SCFavouriteFactory, which has no dependencies; the flags mark it as a
 * scoped singleton that is not releasable.
 */
package com.stepstone.base.db.model.factory;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.db.model.factory.SCFavouriteFactory.
 */
@SuppressWarnings("all")
public final class SCFavouriteFactory__Factory implements Factory<SCFavouriteFactory> {

  @Override
  public SCFavouriteFactory createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);

    // Built with the no-arg constructor; nothing is injected.
    SCFavouriteFactory target = new SCFavouriteFactory();
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The root scope, so with the singleton flag one instance serves every child scope.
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
