/*
 * Builds an SCLoadAlertListingsUseCase for the Toothpick injector from six dependencies in the
 * scope that asks. First come the background executor, the scheduler provider and the SCRxFactory,
 * then the ListingService, the ListingRepository and the SettingsStore. All flags are false, so
 * Toothpick caches nothing and each request makes a new use case.
 */
package com.stepstone.feature.alerts.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.feature.alerts.domain.interactor.SCLoadAlertListingsUseCase.
 */
@SuppressWarnings("all")
public final class SCLoadAlertListingsUseCase__Factory implements Factory<SCLoadAlertListingsUseCase> {

  @Override
  public SCLoadAlertListingsUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    app.threading.BackgroundExecutor threadExecutor = targetScope.getInstance(app.threading.BackgroundExecutor.class);
    app.threading.SchedulerProvider postExecutionThread = targetScope.getInstance(app.threading.SchedulerProvider.class);
    com.stepstone.base.util.rx.SCRxFactory rxFactory = targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    // The two listing types, a ListingService and a ListingRepository, are fetched separately and
    // passed as distinct arguments, followed by the SettingsStore. The order follows the
    // constructor's parameters.
    app.api.ListingService listingsFromApiRepository = targetScope.getInstance(app.api.ListingService.class);
    app.api.ListingRepository listingLocalRepository = targetScope.getInstance(app.api.ListingRepository.class);
    app.api.SettingsStore preferencesRepository = targetScope.getInstance(app.api.SettingsStore.class);
    SCLoadAlertListingsUseCase target = new SCLoadAlertListingsUseCase(threadExecutor, postExecutionThread, rxFactory, listingsFromApiRepository, listingLocalRepository, preferencesRepository);
    return target;
  }

  /**
   * The caller's scope is returned unchanged, so these lookups use any bindings a child scope
   * overrides.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
