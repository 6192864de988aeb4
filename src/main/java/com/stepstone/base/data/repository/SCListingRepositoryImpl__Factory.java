package com.stepstone.base.data.repository;

import app.api.ListingRepository;
import app.api.ListingService;
import app.api.SettingsStore;

import com.stepstone.base.data.mapper.ListingMapper;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Creates an SCListingRepositoryImpl for Toothpick from a listing service, a ListingRepository
 * binding, a listing mapper and a settings store. The caller's scope is used as is and no flag is
 * set, so every request gets its own instance.
 */
public final class SCListingRepositoryImpl__Factory implements Factory<SCListingRepositoryImpl> {

  @Override
  @SuppressWarnings("unchecked")
  public SCListingRepositoryImpl createInstance(Scope scope) {
    scope = getTargetScope(scope);
    // Whatever the scope binds to ListingRepository is passed in next to the service. That binding
    // must exist in the requesting scope or one of its parents.
    SCListingRepositoryImpl sCListingRepositoryImpl = new SCListingRepositoryImpl(scope.getInstance(ListingService.class), scope.getInstance(ListingRepository.class), scope.getInstance(ListingMapper.class), scope.getInstance(SettingsStore.class));
    return sCListingRepositoryImpl;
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
