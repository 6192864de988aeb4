/*
 * Produces SCDeleteOfferFromDatabaseUseCase for Toothpick. It has the widest constructor among
 * these factories: a ListingAnalyticsTracker, ListingRepository, SettingsStore and OfferActions
 * come ahead of the executor, scheduler provider and SCRxFactory. createInstance resolves all
 * seven from one scope and constructs a new object on each call, because no scope, singleton or
 * releasable flag is set.
 */
package com.stepstone.base.domain.interactor;

import app.api.ListingAnalyticsTracker;
import app.api.ListingRepository;
import app.api.SettingsStore;

import app.search.input.OfferActions;

import app.threading.BackgroundExecutor;
import app.threading.SchedulerProvider;

import com.stepstone.base.util.rx.SCRxFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class SCDeleteOfferFromDatabaseUseCase__Factory implements Factory<SCDeleteOfferFromDatabaseUseCase> {
  @Override
  public SCDeleteOfferFromDatabaseUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The seven lookups run in constructor order. Each type is distinct, so the positional
    // constructor call accepts them only in this sequence.
    ListingAnalyticsTracker param1 = targetScope.getInstance(ListingAnalyticsTracker.class);
    ListingRepository param2 = targetScope.getInstance(ListingRepository.class);
    SettingsStore param3 = targetScope.getInstance(SettingsStore.class);
    OfferActions param4 = targetScope.getInstance(OfferActions.class);
    BackgroundExecutor param5 = targetScope.getInstance(BackgroundExecutor.class);
    SchedulerProvider param6 = targetScope.getInstance(SchedulerProvider.class);
    SCRxFactory param7 = targetScope.getInstance(SCRxFactory.class);
    return new SCDeleteOfferFromDatabaseUseCase(param1, param2, param3, param4, param5, param6, param7);
  }
  @Override
  public boolean hasScopeAnnotation() {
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
  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
