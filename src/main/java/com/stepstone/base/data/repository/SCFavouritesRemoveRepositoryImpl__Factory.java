/*
 * Creates an SCFavouritesRemoveRepositoryImpl for Toothpick from a favourites binder factory and a
 * settings store. Unlike the root-scoped repositories, it keeps the caller's scope and all its
 * flags are false, so each request builds a new instance.
 */
package com.stepstone.base.data.repository;

import app.api.SettingsStore;

import com.stepstone.base.service.favourite.SCFavouritesBinderFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class SCFavouritesRemoveRepositoryImpl__Factory implements Factory<SCFavouritesRemoveRepositoryImpl> {

  @Override
  @SuppressWarnings("unchecked")
  public SCFavouritesRemoveRepositoryImpl createInstance(Scope scope) {
    scope = getTargetScope(scope);
    // The binder factory comes first and the settings store second, matching the constructor
    // parameters.
    SCFavouritesRemoveRepositoryImpl sCFavouritesRemoveRepositoryImpl = new SCFavouritesRemoveRepositoryImpl(scope.getInstance(SCFavouritesBinderFactory.class), scope.getInstance(SettingsStore.class));
    return sCFavouritesRemoveRepositoryImpl;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }
}
