/*
 * Lets Toothpick build SCListingFactory as a singleton held in the root scope, injecting the
 * ListingMapper that its constructor takes.
 */
package com.stepstone.base.db.model.factory;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.db.model.factory.SCListingFactory.
 */
@SuppressWarnings("all")
public final class SCListingFactory__Factory implements Factory<SCListingFactory> {

  @Override
  public SCListingFactory createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Resolved from the root scope rather than the scope that asked, so the mapper comes only from
    // bindings visible at the root.
    com.stepstone.base.data.mapper.ListingMapper param1 = targetScope.getInstance(com.stepstone.base.data.mapper.ListingMapper.class);
    SCListingFactory target = new SCListingFactory(param1);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override
  public boolean hasScopeAnnotation() {
    // True together with hasSingletonAnnotation, so the one instance is kept in the root scope.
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
