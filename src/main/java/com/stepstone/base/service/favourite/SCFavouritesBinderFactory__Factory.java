/*
 * Toothpick factory that builds a new SCFavouritesBinderFactory on each request. It takes the
 * Application and the connector factory from the scope it is asked in.
 */
package com.stepstone.base.service.favourite;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.service.favourite.SCFavouritesBinderFactory.
 */
@SuppressWarnings("all")
public final class SCFavouritesBinderFactory__Factory implements Factory<SCFavouritesBinderFactory> {

  @Override
  public SCFavouritesBinderFactory createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // getTargetScope returns the given scope, so both dependencies are resolved from the scope
    // that requested the instance.
    android.app.Application param1 = targetScope.getInstance(android.app.Application.class);
    com.stepstone.base.service.favourite.factory.SCFavouritesServiceConnectorFactory param2 = targetScope.getInstance(com.stepstone.base.service.favourite.factory.SCFavouritesServiceConnectorFactory.class);
    SCFavouritesBinderFactory target = new SCFavouritesBinderFactory(param1, param2);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    // Like the other markers below, false means Toothpick caches nothing and calls createInstance
    // again for every injection.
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
