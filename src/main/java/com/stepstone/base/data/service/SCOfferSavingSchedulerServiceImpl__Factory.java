/*
 * Builds the single SCOfferSavingSchedulerServiceImpl for Toothpick from four dependencies
 * resolved in the root scope: the Application, an SCFavouritesServiceConnectorFactory, the
 * SCDatabaseHelper and a ListingMapper. The scope and singleton flags make Toothpick keep the
 * first instance in the root scope, so every user shares it.
 */
package com.stepstone.base.data.service;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.data.service.SCOfferSavingSchedulerServiceImpl.
 */
@SuppressWarnings("all")
public final class SCOfferSavingSchedulerServiceImpl__Factory implements Factory<SCOfferSavingSchedulerServiceImpl> {

  @Override
  public SCOfferSavingSchedulerServiceImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    android.app.Application param1 = targetScope.getInstance(android.app.Application.class);
    com.stepstone.base.service.favourite.factory.SCFavouritesServiceConnectorFactory param2 = targetScope.getInstance(com.stepstone.base.service.favourite.factory.SCFavouritesServiceConnectorFactory.class);
    // SCDatabaseHelper caches each table access object it builds, so this service reuses whatever
    // that helper instance has already opened.
    com.stepstone.base.db.SCDatabaseHelper param3 = targetScope.getInstance(com.stepstone.base.db.SCDatabaseHelper.class);
    com.stepstone.base.data.mapper.ListingMapper param4 = targetScope.getInstance(com.stepstone.base.data.mapper.ListingMapper.class);
    SCOfferSavingSchedulerServiceImpl target = new SCOfferSavingSchedulerServiceImpl(param1, param2, param3, param4);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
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
