/*
 * Assembles the persisted-info-for-offers use case via Toothpick. createInstance resolves the
 * executor, scheduler provider, Rx factory, listing repository and settings store, the last held
 * as settings, and passes all five to the constructor in that order. The dependency set matches
 * the database listing factory. With every flag method returning false, no scoping or caching
 * applies and each injection builds a new object.
 */
package com.stepstone.base.domain.interactor;

import app.api.SettingsStore;

import com.stepstone.base.util.rx.SCRxFactory;

import app.api.ListingRepository;
import app.threading.SchedulerProvider;
import app.threading.BackgroundExecutor;

import toothpick.Factory;
import toothpick.Scope;

public final class SCGetPersistedInfoForOffersUseCase__Factory implements Factory<SCGetPersistedInfoForOffersUseCase> {
  @Override
  public SCGetPersistedInfoForOffersUseCase createInstance(Scope scope) {
    // Settling the scope before any lookup keeps the five dependencies from one scope chain.
    scope = getTargetScope(scope);
    BackgroundExecutor backgroundExecutor = scope.getInstance(BackgroundExecutor.class);
    SchedulerProvider schedulerProvider = scope.getInstance(SchedulerProvider.class);
    SCRxFactory rxFactory = scope.getInstance(SCRxFactory.class);
    ListingRepository listingRepository = scope.getInstance(ListingRepository.class);
    SettingsStore settings = scope.getInstance(SettingsStore.class);
    // The SettingsStore held as settings is the final constructor argument.
    return new SCGetPersistedInfoForOffersUseCase(backgroundExecutor, schedulerProvider, rxFactory, listingRepository, settings);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The incoming scope is returned unchanged because no scope annotation is present.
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
