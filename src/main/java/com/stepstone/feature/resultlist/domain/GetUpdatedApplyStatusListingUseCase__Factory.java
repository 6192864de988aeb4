/*
 * Builds a GetUpdatedApplyStatusListingUseCase from three data sources (ApplyStatusRepository,
 * ListingRepository, SettingsStore) and the three threading helpers shared by the other use cases
 * here. All six come from the caller's scope and go to the constructor in one fixed order. With
 * every flag false, each injection creates a new use case.
 */
package com.stepstone.feature.resultlist.domain;

import app.api.ApplyStatusRepository;
import app.api.ListingRepository;
import app.api.SettingsStore;
import app.threading.BackgroundExecutor;
import app.threading.SchedulerProvider;

import com.stepstone.base.util.rx.SCRxFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class GetUpdatedApplyStatusListingUseCase__Factory implements Factory<GetUpdatedApplyStatusListingUseCase> {
  @Override
  public GetUpdatedApplyStatusListingUseCase createInstance(Scope scope) {
    // Each repository and store is looked up in the caller's scope and then its parents. A binding
    // placed only in a sibling scope is not found, and getInstance throws before construction.
    Scope targetScope = getTargetScope(scope);
    ApplyStatusRepository applyStatusRepository = targetScope.getInstance(ApplyStatusRepository.class);
    ListingRepository listingRepository = targetScope.getInstance(ListingRepository.class);
    SettingsStore settingsStore = targetScope.getInstance(SettingsStore.class);
    BackgroundExecutor backgroundExecutor = targetScope.getInstance(BackgroundExecutor.class);
    SchedulerProvider schedulerProvider = targetScope.getInstance(SchedulerProvider.class);
    SCRxFactory rxFactory = targetScope.getInstance(SCRxFactory.class);
    return new GetUpdatedApplyStatusListingUseCase(applyStatusRepository, listingRepository, settingsStore, backgroundExecutor, schedulerProvider, rxFactory);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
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
}
