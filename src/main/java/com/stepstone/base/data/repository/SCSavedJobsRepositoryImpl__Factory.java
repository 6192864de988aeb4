/*
 * Creates the SCSavedJobsRepositoryImpl for Toothpick from six dependencies: settings, a database
 * helper, a favourites binder factory, a SavedItemsRepository, a listing mapper and a listing
 * model mapper. It is built in the root scope, and the scope and singleton flags keep one shared
 * instance.
 */
package com.stepstone.base.data.repository;

import app.api.SavedItemsRepository;
import app.api.SettingsStore;

import com.stepstone.base.data.mapper.ListingMapper;
import com.stepstone.base.db.SCDatabaseHelper;
import com.stepstone.base.domain.model.mapper.SCListingModelMapper;
import com.stepstone.base.service.favourite.SCFavouritesBinderFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class SCSavedJobsRepositoryImpl__Factory implements Factory<SCSavedJobsRepositoryImpl> {

  @Override
  @SuppressWarnings("unchecked")
  public SCSavedJobsRepositoryImpl createInstance(Scope scope) {
    scope = getTargetScope(scope);
    // All six lookups use the root scope chosen just above, so a saved items repository bound only
    // in a child scope is not seen here.
    SCSavedJobsRepositoryImpl sCSavedJobsRepositoryImpl = new SCSavedJobsRepositoryImpl(scope.getInstance(SettingsStore.class), scope.getInstance(SCDatabaseHelper.class), scope.getInstance(SCFavouritesBinderFactory.class), scope.getInstance(SavedItemsRepository.class), scope.getInstance(ListingMapper.class), scope.getInstance(SCListingModelMapper.class));
    return sCSavedJobsRepositoryImpl;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Anchoring to the root keeps the single repository valid for as long as the root scope lives.
    return scope.getRootScope();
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
    return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }
}
