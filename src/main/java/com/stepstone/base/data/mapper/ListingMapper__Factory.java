/*
 * Lets Toothpick build the ListingMapper from five other mappers and factories, passed in
 * constructor order. The target is the root scope and the scope and singleton flags are set, so
 * one ListingMapper is created, kept there and shared by every scope; it is not releasable.
 */
package com.stepstone.base.data.mapper;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.data.mapper.ListingMapper.
 */
@SuppressWarnings("all")
public final class ListingMapper__Factory implements Factory<ListingMapper> {

  @Override
  public ListingMapper createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // All five come from the root scope, so the ListingMapper kept there never holds an instance
    // from a narrower scope. ApplyStatusMapper and FavouriteMapper are root singletons themselves,
    // so their instances are shared with everyone else.
    com.stepstone.base.data.mapper.ApplyStatusMapper param1 = targetScope.getInstance(com.stepstone.base.data.mapper.ApplyStatusMapper.class);
    com.stepstone.base.data.mapper.FavouriteMapper param2 = targetScope.getInstance(com.stepstone.base.data.mapper.FavouriteMapper.class);
    com.stepstone.base.data.mapper.SalaryDetailsMapper param3 = targetScope.getInstance(com.stepstone.base.data.mapper.SalaryDetailsMapper.class);
    com.stepstone.base.data.mapper.SolsaLorMapper param4 = targetScope.getInstance(com.stepstone.base.data.mapper.SolsaLorMapper.class);
    com.stepstone.base.db.model.factory.SCFavouriteFactory param5 = targetScope.getInstance(com.stepstone.base.db.model.factory.SCFavouriteFactory.class);
    ListingMapper target = new ListingMapper(param1, param2, param3, param4, param5);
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
