/*
 * Builds the use case that reads a listing from the database, resolving five collaborators from a
 * Toothpick scope: the executor, scheduler provider, Rx factory, listing repository and settings
 * store. These are passed to the constructor in that order. It takes the same dependency types, in
 * the same order, as the persisted-info-for-offers factory. The flag methods all return false, so
 * Toothpick neither scopes nor caches the result.
 */
package com.stepstone.base.domain.interactor;

import app.api.ListingRepository;
import app.api.SettingsStore;

import com.stepstone.base.util.rx.SCRxFactory;

import app.threading.SchedulerProvider;
import app.threading.BackgroundExecutor;

import toothpick.Factory;
import toothpick.Scope;

public final class SCGetListingFromDataBaseUseCase__Factory implements Factory<SCGetListingFromDataBaseUseCase> {
  @Override
  public SCGetListingFromDataBaseUseCase createInstance(Scope scope) {
    // All five lookups below run against this reassigned scope.
    scope = getTargetScope(scope);
    BackgroundExecutor backgroundExecutor = scope.getInstance(BackgroundExecutor.class);
    SchedulerProvider schedulerProvider = scope.getInstance(SchedulerProvider.class);
    SCRxFactory rxFactory = scope.getInstance(SCRxFactory.class);
    ListingRepository listingRepository = scope.getInstance(ListingRepository.class);
    SettingsStore settingsStore = scope.getInstance(SettingsStore.class);
    // The settings store is the fifth and last argument, following the listing repository.
    return new SCGetListingFromDataBaseUseCase(backgroundExecutor, schedulerProvider, rxFactory, listingRepository, settingsStore);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The caller's scope is used directly because the class declares no scope.
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
