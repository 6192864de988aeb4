/*
 * Creates a ListingLocalRepositoryImpl for Toothpick from four scope lookups: a database helper, a
 * settings store, a listing mapper and a date provider. Every flag returns false, so the
 * repository is not scope-bound or kept as a single instance, and each call builds a new one in
 * the requesting scope.
 */
package com.stepstone.base.data.repository;

import app.api.SettingsStore;

import com.stepstone.base.core.common.os.SCDateProvider;
import com.stepstone.base.data.mapper.ListingMapper;
import com.stepstone.base.db.SCDatabaseHelper;

import toothpick.Factory;
import toothpick.Scope;

public final class ListingLocalRepositoryImpl__Factory implements Factory<ListingLocalRepositoryImpl> {

  @Override
  @SuppressWarnings("unchecked")
  public ListingLocalRepositoryImpl createInstance(Scope scope) {
    scope = getTargetScope(scope);
    // The lookups run in constructor parameter order, so any change to the repository's
    // constructor has to be repeated in this call.
    ListingLocalRepositoryImpl listingLocalRepositoryImpl = new ListingLocalRepositoryImpl(scope.getInstance(SCDatabaseHelper.class), scope.getInstance(SettingsStore.class), scope.getInstance(ListingMapper.class), scope.getInstance(SCDateProvider.class));
    return listingLocalRepositoryImpl;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Leaves the scope unchanged, so dependencies come from the scope that asked.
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
